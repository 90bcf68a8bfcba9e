/*
 * Robolectric tests for the about screen, the activation screen and two dialogs, run on the
 * AppHarness helpers. The about and activation tests start from MainActivity, open a menu item and
 * take the activity it launched. The activation test scripts server answers and reads back the
 * recorded request body. The dialog tests build AboutActivity directly and drive each dialog's
 * views. The loading-dialog test pauses the choreographer and advances the main looper by hand, so
 * animation state can be checked at fixed points in time.
 */
package com.app.awladi.awladiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.awladi.awladiapp.activities.AboutActivity;
import com.app.awladi.awladiapp.activities.ActivationCodeActivity;
import com.app.awladi.awladiapp.activities.MainActivity;
import com.app.awladi.awladiapp.app.Loading_Dialog;
import com.app.awladi.awladiapp.dialogs.MeasurementPrecentageDialog;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

public class AboutActivationDialogsTest extends AppHarness {

    @Test
    public void aboutMenuShowsTheAboutText() {
        // An empty JSON array is passed to the harness's main; no menu action here depends on it.
        MainActivity main = main("[]");
        shadowOf(main).clickMenuItem(R.id.about);
        AboutActivity about = next(main, AboutActivity.class);
        assertEquals("عن التطبيق", about.getSupportActionBar().getTitle());
        ArrayList<View> found = new ArrayList<>();
        about.getWindow().getDecorView().findViewsWithText(found, about.getString(R.string.about_text),
                View.FIND_VIEWS_WITH_TEXT);
        // The about text must appear in exactly one view, and that view must be on screen, not
        // just present in the hierarchy.
        assertEquals(1, found.size());
        assertTrue(found.get(0).isShown());
    }

    @Test
    public void activationSendsTheCodeAndStaysWhenRefused() {
        MainActivity main = main("[]");
        shadowOf(main).clickMenuItem(R.id.activation);
        ActivationCodeActivity activation = next(main, ActivationCodeActivity.class);
        EditText code = activation.findViewById(R.id.editActivationCode);
        // The first tap has an empty code field. It must only flag the field and must send no
        // request, which is why the count is 0.
        activation.findViewById(R.id.buttonRegister).performClick();
        assertEquals("مطلوب", code.getError().toString());
        assertEquals(0, count("activation/findActivation.php"));

        // A 403 answer is scripted before the second tap, so the screen takes its failure path.
        answer("activation/findActivation.php", 403, "refused");
        code.setText("ABC123");
        activation.findViewById(R.id.buttonRegister).performClick();
        idle();
        // The code is sent as a form-encoded body.
        assertEquals("code=ABC123", request("activation/findActivation.php").getBody().readUtf8());
        assertEquals("فشل في التفعيل", ShadowToast.getTextOfLatestToast());
        // After a refusal the screen stays open, and its progress layout is hidden again.
        assertFalse(activation.isFinishing());
        assertEquals(View.GONE, activation.findViewById(R.id.progressBarLayout).getVisibility());
    }

    /**
     * Advances the main looper in 10 ms steps, so the paused choreographer hands out frames one at
     * a time. Example: frames(300) runs 30 steps.
     */
    private static void frames(int millis) {
        for (int t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void loadingDialogShowsItsTextAndAnimatesItsDots() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The dots loop for ever: frames must wait for the clock, or idling never ends.
        ShadowChoreographer.setPaused(true);
        Loading_Dialog dialog = new Loading_Dialog(activity, "جاري التحميل");
        dialog.show();
        assertTrue(dialog.isShowing());
        TextView text = dialog.findViewById(R.id.loadingTxt);
        assertEquals("جاري التحميل", text.getText().toString());
        assertEquals("perpetua.ttf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
        // The loading text lives in the dialog's window, not the activity's, while the activity's
        // own toolbar stays in place.
        assertNull(activity.findViewById(R.id.loadingTxt));
        assertNotNull(activity.findViewById(R.id.toolbar));

        // After 300 ms the first dot has started to fade while the fourth is still fully opaque.
        // By 800 ms in total the fourth dot has faded too.
        frames(300);
        assertTrue(dialog.findViewById(R.id.txt1).getAlpha() < 1f);
        assertEquals(1f, dialog.findViewById(R.id.txt4).getAlpha(), 0f);
        frames(500);
        View dot = dialog.findViewById(R.id.txt4);
        assertTrue(dot.getAlpha() < 1f);

        // dismissed, the dots stop; shown again, they move again
        dialog.dismiss();
        // Eleven checks 100 ms apart cover 1100 ms with the dialog dismissed. The fourth dot's
        // alpha must not change at all during that time.
        float alpha = dot.getAlpha();
        for (int i = 0; i < 11; i++) {
            frames(100);
            assertEquals(alpha, dot.getAlpha(), 0f);
        }
        dialog.show();
        frames(600);
        // Within 600 ms of being shown again, the dot's alpha has moved away from its frozen
        // value.
        assertTrue(dot.getAlpha() != alpha);
    }

    @Test
    public void measurementDialogKeepsOneChoiceAcrossBothGroups() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        MeasurementPrecentageDialog dialog = new MeasurementPrecentageDialog(activity);
        dialog.show();
        RadioGroup rg1 = dialog.findViewById(R.id.rg1);
        RadioGroup rg2 = dialog.findViewById(R.id.rg2);
        RadioButton r100 = dialog.findViewById(R.id.r100);
        RadioButton r40 = dialog.findViewById(R.id.r40);

        // r100 lives in rg1 and r40 in rg2. Checking either button must clear the other group, so
        // -1, meaning no selection, is expected in the group not tapped.
        r100.performClick();
        assertEquals(R.id.r100, rg1.getCheckedRadioButtonId());
        assertEquals(-1, rg2.getCheckedRadioButtonId());
        r40.performClick();
        assertEquals(R.id.r40, rg2.getCheckedRadioButtonId());
        assertEquals(-1, rg1.getCheckedRadioButtonId());
        r100.performClick();
        assertEquals(R.id.r100, rg1.getCheckedRadioButtonId());
        assertFalse(r40.isChecked());
    }
}
