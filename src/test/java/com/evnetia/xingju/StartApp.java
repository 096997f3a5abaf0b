/*
 * Runs as a JUnit test that prints the app's first screen. It prints the server's URL, resolves
 * the launcher activity the manifest declares for this package, and launches that activity with
 * the same launcher intent. It then prints each text in the window's view tree.
 */
package com.evnetia.xingju;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;

import java.util.List;

/** The README's start command: the backend stand-in, then the manifest's launcher activity; prints what the screen shows. */
public class StartApp extends JobTest {
    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + server.url());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // The first match is used, and the test fails here if no launcher activity is declared for
        // the package.
        String name = found.get(0).activityInfo.name;
        System.out.println("launcher activity: " + name);
        @SuppressWarnings("unchecked")
        Activity activity = launch((Class<Activity>) Class.forName(name), main.setClassName(main.getPackage(), name));
        System.out.println("screen of " + activity.getClass().getSimpleName() + ":");
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
