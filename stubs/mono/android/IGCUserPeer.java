// Stand-in for the Mono for Android runtime's IGCUserPeer: what every Java peer implements so that
// the runtime's garbage collector can keep the Java objects its managed peer refers to reachable.
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
