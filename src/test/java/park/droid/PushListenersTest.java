/*
 * Constructs the push SDK listener peers directly and checks that every interface call is logged
 * under the peer's managed type in the PushService assembly, with its handler and arguments. These
 * callbacks come from interfaces, so no base implementation runs and the log is the only effect
 * checked.
 */
package park.droid;

import static org.junit.Assert.assertEquals;

import com.baidu.android.pushservice.IPushLightappListener;
import com.baidu.android.pushservice.PushLightapp;
import com.baidu.frontia.api.FrontiaPushListener;

import mono.com.baidu.android.pushservice.IPushLightappListenerImplementor;
import mono.com.baidu.frontia.api.FrontiaPushListenerImplementor;
import mono.com.baidu.frontia.api.FrontiaPushListener_CommonMessageListenerImplementor;
import mono.com.baidu.frontia.api.FrontiaPushListener_PushMessageListenerImplementor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushListenersTest {
    /**
     * Appended to a managed type's full name to give its assembly-qualified name in this file's
     * expected lines.
     */
    private static final String PUSH_SERVICE = ", PushService, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null";

    @Test
    public void lightAppListenerForwardsEachResult() throws Throwable {
        IPushLightappListener listener = new IPushLightappListenerImplementor();
        PushLightapp lightapp = new PushLightapp();
        listener.initialComplete(lightapp);
        listener.onSubscribeResult(0, "subscribed");
        listener.onUnbindLightResult(10001, "unbind failed");
        // A null message is logged as the word null, so the last expected line ends [0, null].
        listener.onUnsubscribeResult(0, null);

        // The managed name differs from the Java class's package and casing, so it is spelled out
        // rather than derived.
        String type = "Com.Baidu.Android.Pushservice.IPushLightappListenerImplementor" + PUSH_SERVICE;
        assertEquals(List.of("activate " + type + " () []",
                type + " GetInitialComplete_Lcom_baidu_android_pushservice_PushLightapp_Handler [" + lightapp + "]",
                type + " GetOnSubscribeResult_ILjava_lang_String_Handler [0, subscribed]",
                type + " GetOnUnbindLightResult_ILjava_lang_String_Handler [10001, unbind failed]",
                type + " GetOnUnsubscribeResult_ILjava_lang_String_Handler [0, null]"), Monodroid.lines(type));
    }

    @Test
    public void frontiaListenersReachTheirOwnHandlers() throws Throwable {
        // Built only to show that its activation is logged and that no other line names its type.
        new FrontiaPushListenerImplementor();
        FrontiaPushListener.PushMessageListener push = new FrontiaPushListener_PushMessageListenerImplementor();
        push.onSuccess("channel-1");
        push.onFailure(30603, "bad channel");
        FrontiaPushListener.CommonMessageListener common = new FrontiaPushListener_CommonMessageListenerImplementor();
        common.onSuccess();
        common.onFailure(30607, "expired");

        // Each Java class has its own managed name, so filtering by name separates the lines even
        // though both listeners declare onSuccess and onFailure.
        String frontia = "Com.Baidu.Frontia.Api.IFrontiaPushListenerImplementor" + PUSH_SERVICE;
        String pushType = "Com.Baidu.Frontia.Api.IFrontiaPushListenerPushMessageListenerImplementor" + PUSH_SERVICE;
        String commonType = "Com.Baidu.Frontia.Api.IFrontiaPushListenerCommonMessageListenerImplementor" + PUSH_SERVICE;
        assertEquals(List.of("activate " + frontia + " () []"), Monodroid.lines(frontia));
        assertEquals(List.of("activate " + pushType + " () []",
                pushType + " GetOnSuccess_Ljava_lang_String_Handler [channel-1]",
                pushType + " GetOnFailure_ILjava_lang_String_Handler [30603, bad channel]"), Monodroid.lines(pushType));
        // The common listener's calls log under CommonMessage handler names, which tells them
        // apart from the push listener's methods of the same names.
        assertEquals(List.of("activate " + commonType + " () []", commonType + " GetOnCommonMessageSuccessHandler []",
                commonType + " GetOnCommonMessageFailure_ILjava_lang_String_Handler [30607, expired]"),
                Monodroid.lines(commonType));
    }
}
