/*
 * Builds one instance of every Java peer class and checks that each class's reference list behaves
 * the same way. Activities and the service come from Robolectric without being created; the rest
 * come from plain constructors. The list is read by reflection from a refList field declared on
 * the exact class, so each peer must declare its own; getDeclaredField throws for a field that is
 * only inherited.
 */
package park.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import mono.android.IGCUserPeer;
import mono.com.baidu.android.pushservice.IPushLightappListenerImplementor;
import mono.com.baidu.frontia.api.FrontiaPushListenerImplementor;
import mono.com.baidu.frontia.api.FrontiaPushListener_CommonMessageListenerImplementor;
import mono.com.baidu.frontia.api.FrontiaPushListener_PushMessageListenerImplementor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import park.droid.activitys.OtherCityActivity;

@RunWith(RobolectricTestRunner.class)
public class ReferencesTest {
    private static List<?> refList(Object peer, Class<?> declaring) throws ReflectiveOperationException {
        Field field = declaring.getDeclaredField("refList");
        field.setAccessible(true);
        return (List<?>) field.get(peer);
    }

    @Test
    public void everyPeerKeepsItsOwnReferenceList() throws Throwable {
        List<IGCUserPeer> peers = new ArrayList<>();
        for (Class<? extends Activity> screen : List.of(LoadingActivity.class, DoLoginActivity.class,
                FailureParkActivity.class, HistoryOrderActivity.class, HotAddressActivity.class,
                JiShiCheWeiActivity.class, MessageInfoActivity.class, TuiJinInfoActivity.class,
                UserCenterActivity.class, UserJiBenActivity.class, UserZhangHuActivity.class, tixianActivity.class,
                zhifubaoActivity.class, OtherCityActivity.class)) {
            // Only constructed, not created, so no lifecycle callback has run yet.
            peers.add((IGCUserPeer) Robolectric.buildActivity(screen).get());
        }
        peers.add(Robolectric.buildService(MessageService1.class).get());
        peers.addAll(List.of(new DownloadCompleteReceiver(), new ListAdapter_1(), new LoadingActivity_MyCount(5000, 1000),
                new FrameActivity_LoadingDialog(RuntimeEnvironment.getApplication(), android.R.style.Theme_Dialog),
                new IPushLightappListenerImplementor(), new FrontiaPushListenerImplementor(),
                new FrontiaPushListener_PushMessageListenerImplementor(),
                new FrontiaPushListener_CommonMessageListenerImplementor()));

        Object first = new Object();
        Object second = new Object();
        for (IGCUserPeer peer : peers) {
            Class<?> type = peer.getClass();
            // Clearing before any add leaves the field null, so the list only comes into being on
            // the first add.
            peer.monodroidClearReferences();
            assertNull(type.getName(), refList(peer, type));
            peer.monodroidAddReference(first);
            // Duplicates are kept: two adds of the same object give a list of two elements.
            peer.monodroidAddReference(first);
            List<?> references = refList(peer, type);
            assertEquals(type.getName(), List.of(first, first), references);
            peer.monodroidClearReferences();
            // Clearing empties the same list object rather than dropping it, so the reference
            // taken before the clear still sees the change.
            assertSame(type.getName(), references, refList(peer, type));
            assertEquals(type.getName(), List.of(), references);
            peer.monodroidAddReference(second);
            assertEquals(type.getName(), List.of(second), refList(peer, type));
            // A FrameActivity subclass stores its references in its own field; the base class's
            // refList stays null throughout.
            if (peer instanceof FrameActivity) {
                assertNull(type.getName(), refList(peer, FrameActivity.class));
            }
        }
    }
}
