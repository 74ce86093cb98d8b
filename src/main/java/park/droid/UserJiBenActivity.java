/*
 * Bridges a managed Mono activity into Java: the static block registers the type name with the
 * runtime, the constructor creates the managed instance, and references pass through refList.
 */
package park.droid;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class UserJiBenActivity extends FrameActivity implements IGCUserPeer
{
	static final String __md_methods;
	/**
	 * Created lazily; clearing empties it but keeps the list for reuse.
	 */
	ArrayList refList;

	static
	{
		__md_methods = "";
		mono.android.Runtime.register("Park.Droid.UserJiBenActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				UserJiBenActivity.class, __md_methods);
	}

	public UserJiBenActivity () throws Throwable
	{
		// getClass() differs for subclasses, so this branch runs only for a direct instance.
		if (getClass() == UserJiBenActivity.class)
		{
			TypeManager.Activate("Park.Droid.UserJiBenActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
