/*
 * Sends the app's manifest-declared broadcast, runs its service and hangs its list adapter on a
 * ListView under Robolectric, then reads the monodroid log to check that each callback reached the
 * managed side. An expected line is the peer's assembly-qualified managed type, the handler name
 * and the bracketed arguments. Intents are written by toUri(0) so that their extras show.
 */
package park.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static park.droid.Monodroid.park;

import android.app.Application;
import android.app.DownloadManager;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    @Test
    public void downloadCompleteBroadcastsReachTheDeclaredReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        Intent first = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 7L);
        Intent second = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 8L);
        app.sendBroadcast(first);
        app.sendBroadcast(second);
        // Broadcasts wait on the paused main looper; without idling, the receiver would not have
        // run yet.
        shadowOf(Looper.getMainLooper()).idle();

        String handler = park("DownloadCompleteReceiver")
                + " GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler [" + app.getBaseContext() + ", ";
        // Filtering on GetOnReceive drops the activation line and leaves one line per broadcast,
        // ID 7 before 8.
        assertEquals(List.of(handler + first.toUri(0) + "]", handler + second.toUri(0) + "]"),
                Monodroid.lines("GetOnReceive"));
    }

    @Test
    public void messageServiceForwardsItsLifecycle() {
        Intent intent = new Intent().setClassName("com.ralrevik.droid", MessageService1.class.getName());
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0));
        ServiceController<MessageService1> controller = Robolectric.buildService(MessageService1.class, intent).create();
        MessageService1 service = controller.get();

        // The forwarded call returns Service's own onStartCommand result, START_STICKY; in the
        // second call the redelivery flag is logged as 1, next to the null intent.
        assertEquals(Service.START_STICKY, service.onStartCommand(intent, 0, 5));
        assertEquals(Service.START_STICKY, service.onStartCommand(null, Service.START_FLAG_REDELIVERY, 6));
        // Service.onBind is abstract, so there is no base to run and the answer is null.
        assertNull(service.onBind(intent));
        controller.destroy();

        String type = park("MessageService1") + " ";
        assertEquals(List.of("activate " + type + "() []", type + "GetOnCreateHandler []",
                type + "GetOnStartCommand_Landroid_content_Intent_IIHandler [" + intent.toUri(0) + ", 0, 5]",
                type + "GetOnStartCommand_Landroid_content_Intent_IIHandler [null, 1, 6]",
                type + "GetOnBind_Landroid_content_Intent_Handler [" + intent.toUri(0) + "]",
                type + "GetOnDestroyHandler []"), Monodroid.lines(type));
    }

    @Test
    public void listAdapterAnswersTheListView() throws Throwable {
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        list.setAdapter(new ListAdapter_1());

        // getItemAtPosition and getItemIdAtPosition pass positions 2 and 3 straight to the adapter
        // although the count is 0, which is why those calls are logged.
        assertEquals(0, list.getCount());
        assertNull(list.getItemAtPosition(2));
        assertEquals(0, list.getItemIdAtPosition(3));
        assertNull(list.getAdapter().getView(4, null, list));

        String type = park("ListAdapter`1") + " ";
        List<String> lines = Monodroid.lines();
        // ListView calls getCount itself from setAdapter, so only presence is checked here and the
        // exact check covers just the last three lines.
        assertTrue(lines.contains("activate " + type + "() []"));
        assertTrue(lines.contains(type + "GetGetCountHandler []"));
        assertEquals(List.of(type + "GetGetItem_IHandler [2]", type + "GetGetItemId_IHandler [3]",
                type + "GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler [4, null, " + list + "]"),
                lines.subList(lines.size() - 3, lines.size()));
    }
}
