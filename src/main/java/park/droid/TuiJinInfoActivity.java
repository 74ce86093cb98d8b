/*
 * Java peer of a managed Mono activity: loading the class registers it with the Mono runtime, and
 * construction activates the matching managed object. No methods are bridged.
 */
package park.droid;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class TuiJinInfoActivity extends FrameActivity implements IGCUserPeer
{
	static final String __md_methods;
	/**
	 * Holds objects the runtime wants kept reachable; it stays null until the first add.
	 */
	ArrayList refList;

	static
	{
		__md_methods = "";
		mono.android.Runtime.register("Park.Droid.TuiJinInfoActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				TuiJinInfoActivity.class, __md_methods);
	}

	public TuiJinInfoActivity () throws Throwable
	{
		// Only the exact class activates here, so no activation happens in this constructor for a
		// subclass instance.
		if (getClass() == TuiJinInfoActivity.class)
		{
			TypeManager.Activate("Park.Droid.TuiJinInfoActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
