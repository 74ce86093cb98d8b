/*
 * Java peer for a managed push listener. Its method table is empty, so it binds no native
 * callbacks. It only registers the type, activates the managed instance on construction and holds
 * references for the managed side.
 */
package mono.com.baidu.frontia.api;

public class FrontiaPushListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.baidu.frontia.api.FrontiaPushListener
{
	
	static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Com.Baidu.Frontia.Api.IFrontiaPushListenerImplementor, PushService, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", FrontiaPushListenerImplementor.class, __md_methods);
	}
	
	public FrontiaPushListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// This is skipped for subclasses, so activation happens here only when this exact class is
		// built.
		if (getClass () == FrontiaPushListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Baidu.Frontia.Api.IFrontiaPushListenerImplementor, PushService, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}
	
	java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
