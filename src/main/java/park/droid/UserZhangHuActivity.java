/*
 * Java peer for a managed activity. The class registers with the Mono runtime when first loaded,
 * before any instance exists, and each exact-type construction activates the managed object.
 */
package park.droid;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class UserZhangHuActivity extends FrameActivity implements IGCUserPeer
{
	static final String __md_methods;
	/**
	 * Strong references added by the runtime; clearing before any add does nothing.
	 */
	ArrayList refList;

	static
	{
		__md_methods = "";
		mono.android.Runtime.register("Park.Droid.UserZhangHuActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				UserZhangHuActivity.class, __md_methods);
	}

	public UserZhangHuActivity () throws Throwable
	{
		// The exact-class check keeps subclass instances from being activated under this type
		// name.
		if (getClass() == UserZhangHuActivity.class)
		{
			TypeManager.Activate("Park.Droid.UserZhangHuActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
