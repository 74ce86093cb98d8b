/*
 * Gives the tests shared helpers: reading Robolectric's captured log for the monodroid tag,
 * building the managed type names to compare against, starting the launcher activity and
 * collecting created activities. created must be called before an activity is built, because its
 * list only fills from later callbacks.
 */
package park.droid;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The app's start, and what reached the Mono runtime: its log lines, and the activities whose
 * Activity.onCreate ran.
 */
final class Monodroid {
    private Monodroid() {
    }

    /** The assembly-qualified name of a managed type of the app's assembly. */
    static String park(String name) {
        // For example, park("LoadingActivity/MyCount") gives Park.Droid.LoadingActivity/MyCount
        // followed by the assembly part.
        return "Park.Droid." + name + ", Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null";
    }

    static List<String> lines() {
        // Gives messages only, in logging order; each call reads the log afresh, so a list
        // returned earlier never holds lines logged after it.
        return ShadowLog.getLogsForTag("monodroid").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** The lines that name type. */
    static List<String> lines(String type) {
        // A substring match; the assembly-qualified names from park end in ", Park.Droid", so one
        // type's name does not match another's lines.
        return lines().stream().filter(line -> line.contains(type)).collect(Collectors.toList());
    }

    static long count(String line) {
        // Counts exact matches, so a count of 2 means the same type, handler and arguments were
        // logged twice.
        return lines().stream().filter(line::equals).count();
    }

    /** Resolves the app's launcher intent as Android does, then creates and resumes that activity. */
    static Activity launch() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ralrevik.droid");
        return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
    }

    /** Activities that Activity.onCreate announced to the application, in order. */
    static List<Activity> created() {
        List<Activity> created = new ArrayList<>();
        // The callbacks are never unregistered, so each call adds one more listener for the rest
        // of the test.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                created.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return created;
    }
}
