/*
 * Registers this activity class with the Mono runtime on load and activates its managed
 * counterpart on construction. The empty method list means no Java callback is forwarded.
 */
package park.droid;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class UserCenterActivity extends FrameActivity implements IGCUserPeer
{
	static final String __md_methods;
	/**
	 * Keeps runtime-supplied references strongly reachable until monodroidClearReferences empties
	 * the list.
	 */
	ArrayList refList;

	static
	{
		__md_methods = "";
		mono.android.Runtime.register("Park.Droid.UserCenterActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				UserCenterActivity.class, __md_methods);
	}

	public UserCenterActivity () throws Throwable
	{
		// A subclass fails this test, so activation here applies only to this exact type.
		if (getClass() == UserCenterActivity.class)
		{
			TypeManager.Activate("Park.Droid.UserCenterActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
