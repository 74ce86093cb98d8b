// Stand-in for the Mono for Android runtime's TypeManager: Activate records a Java peer as the
// instance of its managed type, with the constructor signature and arguments, in the runtime's log
// (tag "monodroid"); the managed type is what the runtime names for the peer's forwarded calls.
package mono.android;

import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class TypeManager {
    private static final Map<Object, String> peers = Collections.synchronizedMap(new WeakHashMap<>());

    private TypeManager() {
    }

    /** constructorSignature lists the managed parameter types separated by ':', empty for none. */
    public static void Activate(String typeName, String constructorSignature, Object instance, Object[] args) {
        // The Mono runtime's Activate creates the managed instance; this stub only records the
        // name and logs.
        peers.put(instance, typeName);
        Log.i(Runtime.TAG, "activate " + typeName + " (" + constructorSignature + ") " + Arrays.toString(args));
    }

    /** The managed type instance was activated as, or registered where it was not activated. */
    static String managedType(Object instance, String registered) {
        return peers.getOrDefault(instance, registered);
    }
}
