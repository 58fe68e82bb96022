/*
 * Gives the tests an activity already taken through its lifecycle and a reflective way to call its
 * one-String methods, and can replay a sequence of such calls given as a system property.
 */
package com.pelnotra.gobbleup.jrtt;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

// Does the game's part: starts MainActivity and calls its private methods by name.
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    static ActivityController<MainActivity> start() {
        // Echoes every captured log line to standard output, so SDK and game messages show in the
        // run's output.
        ShadowLog.stream = System.out;
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static Object call(MainActivity activity, String method, String argument) throws Exception {
        // Only methods taking exactly one String are found; other names or signatures throw
        // NoSuchMethodException, and void methods return null.
        Method m = MainActivity.class.getDeclaredMethod(method, String.class);
        m.setAccessible(true);
        return m.invoke(activity, argument);
    }

    @Test
    public void play() throws Exception {
        MainActivity activity = start().get();
        // Entries are separated by ";", each a method name optionally followed by a space and its
        // argument, as in "showAd reward;isReady reward"; an entry with no argument is called with
        // an empty string.
        for (String c : System.getProperty("calls", "").split(";")) {
            if (c.isEmpty()) continue;
            String[] p = c.split(" ", 2);
            System.out.println(c + " -> " + call(activity, p[0], p.length > 1 ? p[1] : ""));
            // Idling lets the ad callbacks posted by a call finish before the next call runs.
            ShadowLooper.idleMainLooper();
        }
    }
}
