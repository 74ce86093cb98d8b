// Stand-in for Baidu's push SDK (not served by any registry): the light-app push listener.
package com.baidu.android.pushservice;

public interface IPushLightappListener {
    void initialComplete(PushLightapp lightapp);

    void onSubscribeResult(int errorCode, String message);

    void onUnbindLightResult(int errorCode, String message);

    void onUnsubscribeResult(int errorCode, String message);
}
