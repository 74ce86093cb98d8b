/*
 * Passes the results of a push message request from Java into managed code. onFailure sends an int
 * error code and a message, and onSuccess sends a result string, each unchanged through a private
 * native bound when the class loads. Construction pairs the object with a managed instance, and
 * refList keeps the objects the managed side adds reachable until it clears them.
 */
package mono.com.baidu.frontia.api;

public class FrontiaPushListener_PushMessageListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.baidu.frontia.api.FrontiaPushListener.PushMessageListener
{
	
	static final String __md_methods;
	static {
		// Unlike the common message listener, onSuccess here has the signature
		// (Ljava/lang/String;)V, so a result string crosses to the managed handler.
		__md_methods = 
			"n_onFailure:(ILjava/lang/String;)V:GetOnFailure_ILjava_lang_String_Handler:Com.Baidu.Frontia.Api.IFrontiaPushListenerPushMessageListenerInvoker, PushService\n" +
			"n_onSuccess:(Ljava/lang/String;)V:GetOnSuccess_Ljava_lang_String_Handler:Com.Baidu.Frontia.Api.IFrontiaPushListenerPushMessageListenerInvoker, PushService\n" +
			"";
		mono.android.Runtime.register ("Com.Baidu.Frontia.Api.IFrontiaPushListenerPushMessageListenerImplementor, PushService, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", FrontiaPushListener_PushMessageListenerImplementor.class, __md_methods);
	}
	
	public FrontiaPushListener_PushMessageListenerImplementor () throws java.lang.Throwable
	{
		super ();
		if (getClass () == FrontiaPushListener_PushMessageListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Baidu.Frontia.Api.IFrontiaPushListenerPushMessageListenerImplementor, PushService, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}
	
	public void onFailure (int errorCode, java.lang.String message)
	{
		n_onFailure (errorCode, message);
	}
	
	private native void n_onFailure (int errorCode, java.lang.String message);
	
	public void onSuccess (java.lang.String result)
	{
		n_onSuccess (result);
	}
	
	private native void n_onSuccess (java.lang.String result);
	
	java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	/**
	 * Empties the list but keeps it allocated. Calling this before any add does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
