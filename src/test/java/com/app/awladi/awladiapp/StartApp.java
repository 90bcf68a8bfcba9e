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
            intent = nextStarted(activity, 50);
            if (intent == null && activity instanceof LoginActivity && System.getProperty("email") != null) {
                ((EditText) activity.findViewById(R.id.edtEmail)).setText(System.getProperty("email"));
                ((EditText) activity.findViewById(R.id.edtPassword)).setText(System.getProperty("password"));
                activity.findViewById(R.id.buttonLogin).performClick();
                intent = nextStarted(activity, 100);
            }
        }
        System.out.println("landed on " + activity.getClass().getSimpleName());
    }

    /** What the activity starts within tries x 20 ms, letting its requests answer; null if nothing. */
    private static Intent nextStarted(Activity activity, int tries) throws InterruptedException {
        for (int i = 0; i < tries && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return shadowOf(activity).getNextStartedActivity();
    }
}
