package com.app.awladi.awladiapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.app.awladi.awladiapp.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a launcher would, under Robolectric (the host), against the server that the
 * base URL setting names (start the stand-in first, see README). It follows every activity that a
 * screen starts and prints the one the user lands on. Given -Demail= and -Dpassword=, it logs in
 * on the log in screen. Not part of the test suite: run it with mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("started " + screen.getSimpleName());
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Lets the screen's requests answer before looking for what it started.
            for (int i = 0; i < 50 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null && activity instanceof LoginActivity && System.getProperty("email") != null) {
                ((EditText) activity.findViewById(R.id.edtEmail)).setText(System.getProperty("email"));
                ((EditText) activity.findViewById(R.id.edtPassword)).setText(System.getProperty("password"));
                activity.findViewById(R.id.buttonLogin).performClick();
                for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                }
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        System.out.println("landed on " + activity.getClass().getSimpleName());
    }
}
