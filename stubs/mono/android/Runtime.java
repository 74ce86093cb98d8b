// Stand-in for the Mono for Android runtime's registration and call forwarding. No registry serves
// the runtime, and the managed assembly it would load is not part of this code. register binds each
// listed native of a peer, by name and JNI signature, to a trampoline in stubs/monodroid.c; a bound
// call is logged (tag "monodroid") with the peer's managed type, the entry's handler and the
// arguments, and then does what managed code that calls its base does: runs the superclass's
// implementation of that callback non-virtually and returns its result, or the return type's
// default where there is none or it is abstract.
package mono.android;

import android.content.Intent;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public final class Runtime {
    static final String TAG = "monodroid";
    private static final Map<Class<?>, String> managedTypes = new ConcurrentHashMap<>();
    private static final Map<String, String> handlers = new ConcurrentHashMap<>();

    static {
        // A JNI library belongs to one class loader, and Robolectric loads this class once per
        // sandbox: each load takes its own copy of the library.
        try (InputStream library = Runtime.class.getResourceAsStream("/libmonodroid.so")) {
            Path copy = Files.createTempFile("monodroid", ".so");
            copy.toFile().deleteOnExit();
            Files.copy(library, copy, StandardCopyOption.REPLACE_EXISTING);
            System.load(copy.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Runtime() {
    }

    /**
     * Binds each line of methods, "n_name:JNI signature:handler[:invoker]", to the native of that
     * name and signature in type; a line that matches no native throws NoSuchMethodError.
     */
    public static void register(String managedType, Class<?> type, String methods) {
        managedTypes.put(type, managedType);
        for (String line : methods.split("\n")) {
            if (!line.isEmpty()) {
                // The fourth field, the invoker, is split off but never read in this stub; the
                // Mono for Android runtime uses it to find the handler of an interface's method.
                String[] entry = line.split(":", 4);
                handlers.put(type.getName() + "." + entry[0] + entry[1], entry[2]);
                // The C-level shape: every object or array type is one reference, L.
                bind(type, entry[0], entry[1], entry[1].replaceAll("\\[*L[^;]*;|\\[+[ZBCSIJFD]", "L"));
            }
        }
    }

    /** Binds type's native name of that signature to the trampoline of its C-level shape. */
    private static native void bind(Class<?> type, String name, String signature, String shape);

    /** Called by every trampoline; the native that was called is the first frame below this class. */
    static Object dispatch(Object peer, Object[] args) throws Throwable {
        StackWalker.StackFrame frame = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
                .walk(frames -> frames.filter(f -> f.getDeclaringClass() != Runtime.class).findFirst())
                .orElseThrow();
        Class<?> type = frame.getDeclaringClass();
        String handler = handlers.get(type.getName() + "." + frame.getMethodName() + frame.getDescriptor());
        // An intent is logged with its extras, which its toString leaves out.
        Log.i(TAG, TypeManager.managedType(peer, managedTypes.get(type)) + " " + handler + " " + Arrays.stream(args)
                .map(arg -> arg instanceof Intent ? ((Intent) arg).toUri(0) : String.valueOf(arg))
                .collect(Collectors.joining(", ", "[", "]")));
        String callback = frame.getMethodName().substring(2);
        for (Class<?> base = type.getSuperclass(); base != null; base = base.getSuperclass()) {
            try {
                if (Modifier.isAbstract(base.getDeclaredMethod(callback, frame.getMethodType().parameterArray())
                        .getModifiers())) {
                    return null;
                }
                return MethodHandles.privateLookupIn(type, MethodHandles.lookup())
                        .findSpecial(base, callback, frame.getMethodType(), type).bindTo(peer).invokeWithArguments(args);
            } catch (NoSuchMethodException e) {
                // not declared at this level: look further up
            }
        }
        return null; // the callback comes from an interface, with no base implementation
    }
}
