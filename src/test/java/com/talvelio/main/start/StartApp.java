/*
 * main starts a StandInServer on its default port, serving files from stubs/server/data, and runs
 * the start method through JUnitCore. It prints any failure trace, stops the server and exits with
 * 0 or 1. The start method resolves the launcher activity through the package manager and then
 * loops over screens. For each one it builds the activity from the current intent, pumps the main
 * looper so network replies land, prints the visible view tree and the latest toast, and takes the
 * next started intent as the following screen.
 */
package com.talvelio.main.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import server.StandInServer;

/**
 * Starts the app as a phone does when its icon is tapped: the stand-in server first, then the
 * manifest's launcher activity under Robolectric, following the screens it opens, and prints what
 * each screen shows. Not a test (run by the README's start command, not with the tests).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("stubs/server/data"));
        server.start(StandInServer.DEFAULT_PORT);
        // Running through JUnitCore rather than calling start() directly lets
        // RobolectricTestRunner provide the Android environment that start needs.
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        // The exit code is 0 only when the run had no failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0);
        // The first resolved launcher is taken, and an empty list would throw here; setting the
        // class name gives the loop a component to load the class from.
        intent.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name);
        // The walk ends when a screen starts nothing or after 5 screens, so two screens that open
        // each other cannot loop forever.
        for (int screens = 0; intent != null && screens < 5; screens++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Three seconds of looper pumping gives server replies time to arrive and update the
            // views before printing.
            runLooper(3000);
            System.out.println("== " + type.getSimpleName() + " ==");
            print(activity.getWindow().getDecorView(), "");
            // The latest toast is not cleared between screens, so a toast from an earlier screen
            // is printed again until a newer one appears.
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Only the first activity started by this screen is followed.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Lets the main looper run while replies arrive from other threads. */
    private static void runLooper(long millis) throws InterruptedException {
        // idle() runs the tasks already posted to the main looper, and the 50 ms sleep lets
        // background threads post more, so the loop repeats until the deadline.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text view prints its hint in brackets, or nothing when it has no hint.
            if (text.getText().length() > 0) {
                System.out.println(indent + text.getText());
            } else if (text.getHint() != null) {
                System.out.println(indent + "[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level is indented by two more spaces, so the output mirrors the view
                // nesting.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
