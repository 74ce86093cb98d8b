// Stand-in for Baidu's push SDK (not served by any registry): the light-app push handle, which the
// peers only pass on.
package com.baidu.android.pushservice;

public class PushLightapp {
}
