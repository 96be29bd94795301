package com.garnoro.xxvideoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garnoro.xxvideoplayer.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of the start (mvn -q test -Dtest=AppLauncher): builds MainActivity under
 * Robolectric, lets the ad networks answer, and prints what each ad slot shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        MainActivity activity = launch();
        System.out.println(activity.getTitle());
        print(activity, "Native slot", R.id.native_container, R.id.native_placeholder);
        print(activity, "Banner slot", R.id.banner_container, R.id.banner_placeholder);
    }

    /**
     * Builds and resumes MainActivity, then runs the main looper until the networks have answered.
     */
    public static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Launches with these ids out of fill, as -Dads.nofill does on the command line.
     */
    public static MainActivity launchWithNoFill(String... ids) {
        System.setProperty("ads.nofill", String.join(",", ids));
        return launch();
    }

    /**
     * The texts that a view and its children show, one per line, ratings included.
     */
    public static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof RatingBar) {
            texts.append("Rating: ").append(((RatingBar) view).getRating()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    private static void print(MainActivity activity, String slot, int container, int placeholder) {
        boolean shown = activity.findViewById(placeholder).getVisibility() == View.VISIBLE;
        System.out.println(slot + " (placeholder " + (shown ? "shown" : "hidden") + "):");
        System.out.print(texts(activity.findViewById(container)));
    }
}
