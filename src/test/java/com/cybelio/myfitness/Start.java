/*
 * Launches screens the way the app would and returns the live activity, each time after draining
 * the main looper so that posted callbacks have run. tap and next chain a click to the intent that
 * it produced.
 */
package com.cybelio.myfitness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app under Robolectric, its host here, from its launcher intent, and prints
 * the text of each TextView that the first screen shows. Left out of the normal test run; the
 * README's start command runs it. The tests start the app through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Starts the activity that the launcher intent resolves to through the manifest. */
    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Requires a launcher activity for this package in the manifest, because a null resolve
        // result is dereferenced here.
        ActivityInfo info = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        // Makes the intent explicit, so start() can read its component class back.
        return start(intent.setClassName(info.packageName, info.name));
    }

    /** Starts the screen that the given one has just asked for, with that intent. */
    static Activity next(Activity from) throws ClassNotFoundException {
        // Takes the oldest unconsumed started intent; if nothing was started, it is null and
        // start() fails on getComponent.
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Taps a view of a screen and starts the screen that the tap asks for, once the looper has run. */
    static Activity tap(Activity from, int viewId) throws ClassNotFoundException {
        from.findViewById(viewId).performClick();
        // The click's work may be posted rather than run at once, since the ad stubs post their
        // answers, so the looper runs before asking what was started.
        shadowOf(Looper.getMainLooper()).idle();
        return next(from);
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume until it is visible;
        // passing the intent keeps its extras readable through getIntent().
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs anything posted during setup, such as an ad load's answer, before the caller
        // inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void start() throws Exception {
        print(launch().getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown() skips views that are hidden themselves or under a hidden ancestor.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
