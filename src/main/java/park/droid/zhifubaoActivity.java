/*
 * Java peer of a managed activity whose creation logic lives in managed code. The registered
 * method list binds n_onCreate to a managed handler, and onCreate simply delegates to it.
 */
package park.droid;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class zhifubaoActivity extends FrameActivity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	static
	{
		// JNI signature (Landroid/os/Bundle;)V: takes a Bundle and returns void; it must match the
		// native declaration below.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("Park.Droid.zhifubaoActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				zhifubaoActivity.class, __md_methods);
	}

	public zhifubaoActivity () throws Throwable
	{
		if (getClass() == zhifubaoActivity.class)
		{
			TypeManager.Activate("Park.Droid.zhifubaoActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle bundle)
	{
		// super.onCreate is not called here, so the managed side receives the bundle, null on a
		// fresh launch, as given.
		n_onCreate(bundle);
	}

	@Override
	public void monodroidAddReference(Object o)
	{
		if (refList == null)
		{
			refList = new ArrayList<>();
		}
		refList.add(o);
	}

	@Override
	public void monodroidClearReferences()
	{
		if (refList != null)
		{
			refList.clear();
		}
	}

	// Implemented by the managed (Mono) side.
	private native void n_onCreate(Bundle bundle);
}
