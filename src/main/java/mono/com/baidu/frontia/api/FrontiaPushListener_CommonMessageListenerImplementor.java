/*
 * Passes the results of a common message operation from Java into managed code. onFailure sends
 * its error code and message, and onSuccess sends nothing, each through a private native bound at
 * class load. Construction creates the matching managed instance, and refList keeps the objects
 * the managed side adds until they are cleared.
 */
package mono.com.baidu.frontia.api;

public class FrontiaPushListener_CommonMessageListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.baidu.frontia.api.FrontiaPushListener.CommonMessageListener
{
	
	static final String __md_methods;
	static {
		// The two entries bind n_onFailure and n_onSuccess to their managed handlers. The ()V
		// signature marks onSuccess as taking no arguments.
		__md_methods = 
			"n_onFailure:(ILjava/lang/String;)V:GetOnCommonMessageFailure_ILjava_lang_String_Handler:Com.Baidu.Frontia.Api.IFrontiaPushListenerCommonMessageListenerInvoker, PushService\n" +
			"n_onSuccess:()V:GetOnCommonMessageSuccessHandler:Com.Baidu.Frontia.Api.IFrontiaPushListenerCommonMessageListenerInvoker, PushService\n" +
			"";
		mono.android.Runtime.register ("Com.Baidu.Frontia.Api.IFrontiaPushListenerCommonMessageListenerImplementor, PushService, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", FrontiaPushListener_CommonMessageListenerImplementor.class, __md_methods);
	}
	
	public FrontiaPushListener_CommonMessageListenerImplementor () throws java.lang.Throwable
	{
		super ();
		if (getClass () == FrontiaPushListener_CommonMessageListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Baidu.Frontia.Api.IFrontiaPushListenerCommonMessageListenerImplementor, PushService, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}
	
	public void onFailure (int errorCode, java.lang.String message)
	{
		n_onFailure (errorCode, message);
	}
	
	private native void n_onFailure (int errorCode, java.lang.String message);
	
	public void onSuccess ()
	{
		n_onSuccess ();
	}
	
	private native void n_onSuccess ();
	
	java.util.ArrayList refList;
	/**
	 * The list is created lazily, so a peer that never pins anything allocates none. Clearing
	 * before any add does nothing.
	 */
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
