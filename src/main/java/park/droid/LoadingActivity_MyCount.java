/*
 * Countdown timer peer for the managed LoadingActivity/MyCount type. The Android timer schedules
 * the ticks and the final call, and each one is handed to a native method. Construction builds the
 * Java timer first, then the managed object with the same two durations.
 */
package park.droid;

import android.os.CountDownTimer;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/** Java peer of the managed countdown timer; callbacks are forwarded to native code. */
public class LoadingActivity_MyCount extends CountDownTimer implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed type and the methods it overrides with the Mono runtime.
    static {
        __md_methods = "n_onTick:(J)V:GetOnTick_JHandler\nn_onFinish:()V:GetOnFinishHandler\n";
        mono.android.Runtime.register("Park.Droid.LoadingActivity/MyCount, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                LoadingActivity_MyCount.class, __md_methods);
    }

    public LoadingActivity_MyCount(long millisInFuture, long countDownInterval) throws Throwable {
        // Sets the total length and the tick spacing before activation. Nothing ticks until
        // start() is called on the timer.
        super(millisInFuture, countDownInterval);
        // Subclasses activate their own managed type.
        if (getClass() == LoadingActivity_MyCount.class) {
            // The two Int64 entries match the two long arguments, which are boxed to Long in the
            // array in the same order.
            TypeManager.Activate("Park.Droid.LoadingActivity/MyCount, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "System.Int64, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e:System.Int64, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e",
                    this, new Object[]{millisInFuture, countDownInterval});
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // With 5000 ms in total and a 1000 ms interval, ticks arrive about once a second carrying
        // the remaining milliseconds as they shrink toward zero. onFinish follows the last tick.
        n_onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        n_onFinish();
    }

    @Override
    public void monodroidAddReference(Object obj) {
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

    private native void n_onFinish();

    private native void n_onTick(long millisUntilFinished);
}
