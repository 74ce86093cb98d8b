// Stand-in for Baidu's Frontia push SDK (not served by any registry): the push listener types.
package com.baidu.frontia.api;

public interface FrontiaPushListener {
    interface CommonMessageListener {
        void onSuccess();

        void onFailure(int errorCode, String message);
    }

    interface PushMessageListener {
        void onSuccess(String result);

        void onFailure(int errorCode, String message);
    }
}
