/*
 * Launches the package's launcher activity under Robolectric and prints the visible texts of its
 * window, the latest toast and every activity it started. start resolves the launch intent, builds
 * and sets up the activity, then runs the main looper for about five seconds. Any throwable from
 * that phase goes to printStop rather than ending the run, so the toast and started-activity
 * report still follows. printTexts walks the view tree depth first, and printStop reports one app
 * frame from the cause chain.
 */
package com.cybelor.ffkhelobd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start (README): launches the launcher activity under Robolectric as Android does and prints
 * what happens. Not a test: its name is outside surefire's default includes; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the package has no launcher entry; the null
        // is printed, and getComponent then throws inside the try.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launcher intent: " + launch);
        try {
            Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(main, launch);
            controller.setup();
            // Fifty rounds of idle plus a 100 ms sleep give about five seconds of wall time. Each
            // idle runs main-looper work that is already due, and the sleeps let other threads
            // post results for the next round.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            System.out.println("screen " + main.getSimpleName() + " shows:");
            printTexts(controller.get().getWindow().getDecorView());
        } catch (Throwable t) {
            // Catching Throwable turns a failed start into a printed report instead of a test
            // failure.
            printStop(t);
        }
        // Null when no toast was shown, so the line is then skipped.
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) System.out.println("toast: " + toast);
        Intent started;
        // Each call removes one intent from the queue, so the loop prints every started activity
        // once and stops at null.
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            System.out.println("started activity: " + started);
        }
    }

    private static void printTexts(View view) {
        // Returning before the recursion drops the whole subtree, so a GONE layout hides even
        // visible TextView children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped, so blank labels and empty fields print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }

    private static void printStop(Throwable t) {
        System.out.println("the start stopped: " + t);
        for (Throwable cause = t; cause != null; cause = cause.getCause()) {
            for (StackTraceElement frame : cause.getStackTrace()) {
                String cls = frame.getClassName();
                // Only the first frame whose class starts with either prefix is printed, searching
                // the throwable and then each cause. If no frame matches, only the headline is
                // printed.
                if (cls.startsWith("com.cybelor.") || cls.startsWith("unnamed.")) {
                    // The cause suffix shows that the frame came from a nested cause rather than
                    // from the top throwable.
                    System.out.println("  at " + frame + (cause != t ? " (cause: " + cause + ")" : ""));
                    return;
                }
            }
        }
    }
}
