package com.tellavan.dating;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellavan.dating.ui.activity.LoadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: starts the program from its launcher under Robolectric, against the server that the
 * setting "dating.server" names, and prints the screen it got to and that screen's texts. Run it
 * with the command in the README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @Test
    public void run() throws InterruptedException {
        System.out.println("server: " + System.getProperty("dating.server", "(dating.server unset)"));
        Activity launcher = Robolectric.buildActivity(LoadActivity.class).setup().get();
        Intent next = null;
        long end = System.currentTimeMillis() + 60_000L;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(50L);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(launcher).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("still on LoadActivity after 60 s (is the server running?)");
            return;
        }
        System.out.println("reached: " + next.getComponent().getClassName());
        try {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            printTexts(activity.getWindow().getDecorView());
        } catch (Throwable t) {
            System.out.println("the screen did not open: " + t);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
