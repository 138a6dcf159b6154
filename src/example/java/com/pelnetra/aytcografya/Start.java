/*
 * Opens the app under Robolectric the way a launcher would and prints the first real screen. It
 * builds and sets up the activity named by the package's launch intent, waits and then drains the
 * main looper, builds whichever activity that screen started, and prints its name and content view
 * tree. launch turns an explicit intent into a built activity by loading its component class.
 * print walks the views depth-first.
 */
package com.pelnetra.aytcografya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
 * The start, not a test: the host's part. It launches the manifest's launcher activity in
 * Robolectric, lets the splash pass, and prints the screen that the app then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        // If nothing was started during the wait, getNextStartedActivity gives null and launch
        // fails with a NullPointerException at getComponent.
        Activity screen = launch(shadowOf(splash).getNextStartedActivity());
        System.out.println(screen.getClass().getSimpleName());
        print(screen.findViewById(android.R.id.content), "  ");
    }

    static Activity launch(Intent intent) throws Exception {
        // The intent must name a component; a class that is not an Activity makes asSubclass throw
        // ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void print(View view, String indent) {
        // getResourceEntryName gives only the entry part, so R.id.tvbaslik prints as " #tvbaslik".
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // Each level down adds two spaces, so a child of the content view prints with four.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
