/*
 * Tests the children screens end to end: listing the saved user's children, adding one, editing
 * one from its row menu, and deleting one. Each test starts MainActivity through the harness,
 * follows the Activities it launches, and feeds their results back by hand. Each one then checks
 * the multipart fields sent to the mock server and the text of the rows shown.
 */
package com.app.awladi.awladiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.awladi.awladiapp.activities.AddChildActivity;
import com.app.awladi.awladiapp.activities.MainActivity;
import com.app.awladi.awladiapp.activities.UpdateChildActivity;
import com.app.awladi.awladiapp.app.Config;
import com.app.awladi.awladiapp.databinding.ChildBindingAdapters;
import com.app.awladi.awladiapp.network.model.Child;
import com.google.gson.Gson;

import java.util.Collections;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ChildrenTest extends AppHarness {

    /**
     * Child fixtures. The assertions treat a spinner position as the stage minus one: position 2
     * sends "3", and MONA's stage 4 shows as position 3.
     */
    private static final String ALI = "{\"id\":1,\"name\":\"علي\",\"img\":\"\",\"type\":0,\"birth_date\":\"3/4/2016\",\"stage\":3}";
    private static final String MONA = "{\"id\":2,\"name\":\"منى\",\"img\":\"\",\"type\":1,\"birth_date\":\"1/2/2012\",\"stage\":4}";

    private MainActivity main() {
        return main("[" + ALI + "," + MONA + "]");
    }

    private static RecyclerView list(Activity activity) {
        return list(activity, R.id.childs_recyclerview);
    }

    private static String rows(Activity activity) {
        return texts(list(activity));
    }

    /** Opens the row's options menu and clicks the item with that id, as in the shown popup list. */
    private static void chooseOption(Activity main, int row, int id) {
        // The row index is a child index among the laid-out rows; with both rows on screen from
        // the top, it matches the adapter position.
        list(main).getChildAt(row).findViewById(R.id.child_options).performClick();
        // Idles so the popup exists before choose reads the latest popup window.
        idle();
        choose(id);
    }

    @Test
    public void listsTheSavedUsersChildren() {
        MainActivity main = main();
        // 7 comes from USER, which shows MainActivity set the static id again after main() cleared
        // it to 0.
        assertEquals(7, Config.user_id);
        assertEquals("7", part(request("getChilds"), "user_id"));
        assertEquals(View.GONE, main.findViewById(R.id.progressBarLayout).getVisibility());
        assertTrue(rows(main).contains("علي"));
        assertTrue(rows(main).contains("منى"));

        // a list bound later is the one shown
        ChildBindingAdapters.setChildList(list(main), Collections.singletonList(new Gson().fromJson(MONA, Child.class)));
        assertEquals(1, list(main).getAdapter().getItemCount());
        assertFalse(rows(main).contains("علي"));

        // a failed request still hides the progress bar
        answer("getChilds", 500, "down");
        // A fresh Activity makes a new getChilds call, now answered with a 500.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.progressBarLayout).getVisibility());
    }

    @Test
    public void addsAChildAndReloadsTheList() {
        MainActivity main = main();
        main.findViewById(R.id.add_child_btn).performClick();
        // peek checks the start was for a result without taking the intent, so next() can still
        // consume it.
        assertEquals(AddChildActivity.class.getName(),
                shadowOf(main).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        AddChildActivity add = next(main, AddChildActivity.class);
        EditText name = add.findViewById(R.id.editUsernameSign);
        TextView birth = add.findViewById(R.id.tvBirthDate);

        // Saving with an empty name and birth date marks both fields and sends nothing.
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("مطلوب", name.getError());
        assertEquals("مطلوب", birth.getError());
        assertEquals(0, count("addChild"));

        name.setText("يوسف");
        birth.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so (2019, 0, 5) shows as "5/1/2019": day/month/year with the
        // month plus one.
        picker.updateDate(2019, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("5/1/2019", birth.getText().toString());
        ((Spinner) add.findViewById(R.id.stageSpinner)).setSelection(2);
        ((Spinner) add.findViewById(R.id.typeSpinner)).setSelection(1);
        answer("addChild", "ok");
        // The reload after saving is answered with three children, so the new name can appear in
        // the list.
        answer("getChilds", "[" + ALI + "," + MONA + ",{\"id\":3,\"name\":\"يوسف\",\"img\":\"\",\"type\":1,\"birth_date\":\"5/1/2019\",\"stage\":3}]");
        add.findViewById(R.id.btn_save).performClick();
        idle();

        RecordedRequest sent = request("addChild");
        assertEquals("7", part(sent, "user_id"));
        assertEquals("يوسف", part(sent, "name"));
        assertEquals("5/1/2019", part(sent, "birth_date"));
        assertEquals("3", part(sent, "stage"));
        assertEquals("1", part(sent, "type"));
        // No image was picked, so the request carries no img part.
        assertNull(part(sent, "img"));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertTrue(add.isFinishing());

        // Robolectric does not route results between Activities, so the add screen's result is
        // handed to MainActivity here.
        shadowOf(main).receiveResult(add.getIntent(), Activity.RESULT_OK, shadowOf(add).getResultIntent());
        idle();
        // A second getChilds request shows that the result triggered a reload.
        assertEquals(2, count("getChilds"));
        assertTrue(rows(main).contains("يوسف"));
    }

    @Test
    public void editsAChildFromItsRowMenu() {
        MainActivity main = main();
        // Row 1 is MONA, the second fixture.
        chooseOption(main, 1, R.id.edit);
        UpdateChildActivity update = next(main, UpdateChildActivity.class);
        EditText name = update.findViewById(R.id.editUsernameSign);
        assertEquals("منى", name.getText().toString());
        assertEquals("1/2/2012", ((TextView) update.findViewById(R.id.tvBirthDate)).getText().toString());
        assertEquals(3, ((Spinner) update.findViewById(R.id.stageSpinner)).getSelectedItemPosition());

        name.setText("منى علي");
        // editChild answers with MONA renamed, which the list shows once the result arrives.
        answer("editChild", MONA.replace("منى", "منى علي"));
        update.findViewById(R.id.btn_save).performClick();
        idle();
        RecordedRequest sent = request("editChild");
        assertEquals("2", part(sent, "child_id"));
        assertEquals("7", part(sent, "user_id"));
        assertEquals("منى علي", part(sent, "name"));
        assertEquals("1/2/2012", part(sent, "birth_date"));
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());

        shadowOf(main).receiveResult(update.getIntent(), Activity.RESULT_OK, shadowOf(update).getResultIntent());
        idle();
        // Row order is unchanged, and only the edited row's text differs.
        assertTrue(texts(list(main).getChildAt(0)).startsWith("علي|"));
        assertTrue(texts(list(main).getChildAt(1)).startsWith("منى علي|"));
    }

    @Test
    public void deletesAChildOnlyWhenTheServerAgrees() {
        MainActivity main = main();
        // The first delete fails, so the row must stay and a toast must appear.
        answer("deleteChild", 500, "error");
        chooseOption(main, 0, R.id.delete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("1", part(request("deleteChild"), "child_id"));
        assertEquals("7", part(request("deleteChild"), "user_id"));
        assertTrue(rows(main).contains("علي"));
        assertNotNull(ShadowToast.getTextOfLatestToast());

        // Replaces the 500 answer so the second confirmation succeeds and removes the row.
        answer("deleteChild", "ok");
        chooseOption(main, 0, R.id.delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, count("deleteChild"));
        assertFalse(rows(main).contains("علي"));
        assertTrue(rows(main).contains("منى"));
    }
}
