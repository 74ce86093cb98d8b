/*
 * Java peer of a managed activity that forwards activity results to managed code. Registration
 * lists one bridged method, and onActivityResult calls the native n_onActivityResult, which the
 * runtime binds to the named managed handler.
 */
package park.droid.activitys;

import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import park.droid.FrameActivity;

public class OtherCityActivity extends FrameActivity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	static
	{
		// Entry format: native method name, JNI signature (two ints and an Intent, returning
		// void), then the managed handler getter; a newline terminates the entry.
		__md_methods = "n_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n";
		mono.android.Runtime.register("Park.Droid.Activitys.OtherCityActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				OtherCityActivity.class, __md_methods);
	}

	public OtherCityActivity () throws Throwable
	{
		if (getClass() == OtherCityActivity.class)
		{
			TypeManager.Activate("Park.Droid.Activitys.OtherCityActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// super is not called here, so result handling rests entirely with the managed side.
		n_onActivityResult(requestCode, resultCode, data);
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
	private native void n_onActivityResult(int requestCode, int resultCode, Intent data);
}
