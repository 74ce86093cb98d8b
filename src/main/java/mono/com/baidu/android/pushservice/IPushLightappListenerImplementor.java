/*
 * Lets managed Mono code serve as an IPushLightappListener: each public callback passes its
 * arguments unchanged to a private native method that is bound to a managed handler. The static
 * block binds those natives when the class loads. The constructor pairs the Java object with a
 * managed instance. refList keeps Java objects reachable for the managed side until it clears
 * them.
 */
package mono.com.baidu.android.pushservice;

public class IPushLightappListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.baidu.android.pushservice.IPushLightappListener
{
	
	static final String __md_methods;
	static {
		// Each newline-ended entry gives a native method name, its JNI signature, the managed
		// method that returns its handler, and the managed invoker type. The trailing empty string
		// only closes the concatenation.
		__md_methods = 
			"n_initialComplete:(Lcom/baidu/android/pushservice/PushLightapp;)V:GetInitialComplete_Lcom_baidu_android_pushservice_PushLightapp_Handler:Com.Baidu.Android.Pushservice.IPushLightappListenerInvoker, PushService\n" +
			"n_onSubscribeResult:(ILjava/lang/String;)V:GetOnSubscribeResult_ILjava_lang_String_Handler:Com.Baidu.Android.Pushservice.IPushLightappListenerInvoker, PushService\n" +
			"n_onUnbindLightResult:(ILjava/lang/String;)V:GetOnUnbindLightResult_ILjava_lang_String_Handler:Com.Baidu.Android.Pushservice.IPushLightappListenerInvoker, PushService\n" +
			"n_onUnsubscribeResult:(ILjava/lang/String;)V:GetOnUnsubscribeResult_ILjava_lang_String_Handler:Com.Baidu.Android.Pushservice.IPushLightappListenerInvoker, PushService\n" +
			"";
		mono.android.Runtime.register ("Com.Baidu.Android.Pushservice.IPushLightappListenerImplementor, PushService, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", IPushLightappListenerImplementor.class, __md_methods);
	}
	
	public IPushLightappListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// This is true only when this exact class is constructed and not a subclass, so the
		// managed peer is activated from here with no constructor arguments.
		if (getClass () == IPushLightappListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Baidu.Android.Pushservice.IPushLightappListenerImplementor, PushService, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}
	
	public void initialComplete (com.baidu.android.pushservice.PushLightapp lightapp)
	{
		n_initialComplete (lightapp);
	}
	
	private native void n_initialComplete (com.baidu.android.pushservice.PushLightapp lightapp);
	
	public void onSubscribeResult (int errorCode, java.lang.String message)
	{
		n_onSubscribeResult (errorCode, message);
	}
	
	private native void n_onSubscribeResult (int errorCode, java.lang.String message);
	
	public void onUnbindLightResult (int errorCode, java.lang.String message)
	{
		n_onUnbindLightResult (errorCode, message);
	}
	
	private native void n_onUnbindLightResult (int errorCode, java.lang.String message);
	
	public void onUnsubscribeResult (int errorCode, java.lang.String message)
	{
		n_onUnsubscribeResult (errorCode, message);
	}
	
	private native void n_onUnsubscribeResult (int errorCode, java.lang.String message);
	
	/**
	 * The list is created lazily on the first add. It holds each added object strongly, duplicates
	 * included, until monodroidClearReferences empties it.
	 */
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
