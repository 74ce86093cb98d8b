/*
 * Registers this activity class with the Mono runtime at load time and activates the managed
 * instance when constructed directly. No overrides are forwarded.
 */
package park.droid;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class tixianActivity extends FrameActivity implements IGCUserPeer
{
	static final String __md_methods;
	/**
	 * Created lazily; adding the same object twice stores it twice.
	 */
	ArrayList refList;

	static
	{
		__md_methods = "";
		mono.android.Runtime.register("Park.Droid.tixianActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				tixianActivity.class, __md_methods);
	}

	public tixianActivity () throws Throwable
	{
		// A subclass instance fails this test, so no activation happens here for it.
		if (getClass() == tixianActivity.class)
		{
			TypeManager.Activate("Park.Droid.tixianActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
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
}
