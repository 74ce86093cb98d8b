/*
 * Runs the launch path once, then prints the started activity's short component name and every
 * monodroid line, each prefixed, so the forwarding can be read by hand.
 */
package park.droid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android's launcher does, under Robolectric, and prints what reached the Mono
 * runtime. Not part of the test run: README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws ClassNotFoundException {
        System.out.println("Started " + Monodroid.launch().getComponentName().flattenToShortString());
        Monodroid.lines().forEach(line -> System.out.println("monodroid: " + line));
    }
}
