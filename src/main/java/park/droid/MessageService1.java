/*
 * Service peer whose bind, create, start and destroy callbacks are all answered by native methods.
 * Android calls onCreate once before the first onStartCommand or onBind and calls onDestroy last,
 * so the managed side sees the same order. The returned binder and start mode come straight from
 * managed code.
 */
package park.droid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/** Java peer of the managed message service; callbacks are forwarded to native code. */
public class MessageService1 extends Service implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed type and the methods it overrides with the Mono runtime.
    static {
        __md_methods = "n_onBind:(Landroid/content/Intent;)Landroid/os/IBinder;:GetOnBind_Landroid_content_Intent_Handler\nn_onCreate:()V:GetOnCreateHandler\nn_onStartCommand:(Landroid/content/Intent;II)I:GetOnStartCommand_Landroid_content_Intent_IIHandler\nn_onDestroy:()V:GetOnDestroyHandler\n";
        mono.android.Runtime.register("Park.Droid.MessageService1, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                MessageService1.class, __md_methods);
    }

    public MessageService1() throws Throwable {
        // Subclasses activate their own managed type.
        if (getClass() == MessageService1.class) {
            TypeManager.Activate("Park.Droid.MessageService1, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder returned from the native tells Android that clients cannot bind to this
        // service.
        return n_onBind(intent);
    }

    @Override
    public void onCreate() {
        n_onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The returned int is the start mode Android uses to decide whether to restart the service
        // after it is killed. startId identifies each start request.
        return n_onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        n_onDestroy();
    }

    @Override
    public void monodroidAddReference(Object obj) {
        // Created lazily and kept for the life of the service; clearing empties the list but keeps
        // it allocated.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native IBinder n_onBind(Intent intent);

    private native void n_onCreate();

    private native void n_onDestroy();

    private native int n_onStartCommand(Intent intent, int flags, int startId);
}
