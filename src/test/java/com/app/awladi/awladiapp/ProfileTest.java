/*
 * Drives the profile screen and its toolbar menu: showing the saved user and children, editing the
 * profile, and changing the email or password only after the login is entered again on
 * ConfirmLoginActivity. Each test reaches the profile from MainActivity's menu and sets the
 * server's reply before the click that sends a request. It then checks the recorded request's
 * parts and the user saved afterwards. The last test builds the update screens directly and
 * expects the confirmation checks to stop every request.
 */
package com.app.awladi.awladiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.awladi.awladiapp.activities.ConfirmLoginActivity;
import com.app.awladi.awladiapp.activities.GeneralAnalyticsActivity;
import com.app.awladi.awladiapp.activities.MainActivity;
import com.app.awladi.awladiapp.activities.ProfileActivity;
import com.app.awladi.awladiapp.activities.UpdateEmailActivity;
import com.app.awladi.awladiapp.activities.UpdatePasswordActivity;
import com.app.awladi.awladiapp.activities.UpdateProfileActivity;
import com.app.awladi.awladiapp.network.model.Child;
import com.app.awladi.awladiapp.network.model.User;
import com.google.gson.Gson;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AppHarness {

    /**
     * One child as the server's JSON, given to MainActivity in a one-element array; its id 1 is
     * what the analytics intent must carry.
     */
    private static final String ALI = "{\"id\":1,\"name\":\"علي\",\"img\":\"\",\"type\":0,\"birth_date\":\"3/4/2016\",\"stage\":3}";

    /** Clicks an item of the activity's options menu as the toolbar's menu does. */
    private static void menu(Activity activity, int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction returns true only when the menu holds a handled item with that
        // id, so a missing item fails here; idle then runs what the click queued.
        assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
        idle();
    }

    private ProfileActivity profile() {
        MainActivity main = main("[" + ALI + "]");
        menu(main, R.id.profile);
        return next(main, ProfileActivity.class);
    }

    private static User saved(String json) {
        return new Gson().fromJson(json, User.class);
    }

    /** Passes ConfirmLoginActivity, opened from the profile menu item, and follows to the next screen. */
    private <T extends Activity> T confirmed(ProfileActivity profile, int item, Class<T> next) {
        menu(profile, item);
        // The confirm screen must be started for a result, since the profile goes on only when
        // RESULT_OK comes back.
        assertEquals(ConfirmLoginActivity.class.getName(),
                shadowOf(profile).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        ConfirmLoginActivity confirm = next(profile, ConfirmLoginActivity.class);
        ((EditText) confirm.findViewById(R.id.edtEmail)).setText("sara@example.com");
        ((EditText) confirm.findViewById(R.id.edtPassword)).setText("secret");
        // The login reply is set before the click, so the confirm screen's request gets the user
        // back.
        answer("login", USER);
        confirm.findViewById(R.id.buttonLogin).performClick();
        idle();
        assertEquals("sara@example.com", part(request("login"), "email"));
        assertEquals("secret", part(request("login"), "password"));
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        // The confirm screen's result is handed to the profile by hand, after which the profile
        // must have started the screen the menu item asked for.
        shadowOf(profile).receiveResult(confirm.getIntent(), Activity.RESULT_OK, shadowOf(confirm).getResultIntent());
        return next(profile, next);
    }

    @Test
    public void showsTheUserAndChildren() {
        ProfileActivity profile = profile();
        String shown = texts(profile.getWindow().getDecorView());
        assertTrue(shown.contains("سارة|"));
        assertTrue(shown.contains("sara@example.com|"));
        assertEquals("أم", ((TextView) profile.findViewById(R.id.type)).getText().toString());
        // The children are requested for user id 7, the saved user's id that MainActivity put into
        // Config.user_id.
        assertEquals("7", part(request("getChilds"), "user_id"));

        RecyclerView list = list(profile, R.id.childs_recyclerview);
        assertEquals("علي|", texts(list.getChildAt(0)));
        // Clicking a child row opens GeneralAnalyticsActivity with the Child itself as the
        // Serializable "child_data" extra.
        list.getChildAt(0).performClick();
        Intent analytics = shadowOf(profile).getNextStartedActivity();
        assertEquals(GeneralAnalyticsActivity.class.getName(), analytics.getComponent().getClassName());
        assertEquals(1, ((Child) analytics.getSerializableExtra("child_data")).getId());
    }

    @Test
    public void updatesTheProfile() {
        ProfileActivity profile = profile();
        menu(profile, R.id.update_profile);
        UpdateProfileActivity update = next(profile, UpdateProfileActivity.class);
        EditText name = update.findViewById(R.id.editUsernameSign);
        EditText password = update.findViewById(R.id.edtPasswordSign);
        Spinner type = update.findViewById(R.id.typeSpinner);
        assertEquals("سارة", name.getText().toString());
        // The saved user's type 2 shows at spinner position 1, so the position is the type minus
        // one.
        assertEquals(1, type.getSelectedItemPosition());

        // With the name cleared and the password left empty, both fields get
        // FormValidator.isFilled's error and no updateData request goes out.
        name.setText("");
        update.findViewById(R.id.buttonRegister).performClick();
        assertEquals("مطلوب", name.getError());
        assertEquals("مطلوب", password.getError());
        assertEquals(0, count("updateData"));

        name.setText("سارة علي");
        password.setText("newsecret");
        // Position 3 is sent as user_type "4", the same shift by one. The reply carries the new
        // name and type 4, so the saved user can be checked against it.
        type.setSelection(3);
        answer("updateData", USER.replace("\"سارة\"", "\"سارة علي\"").replace(":2}", ":4}"));
        update.findViewById(R.id.buttonRegister).performClick();
        idle();
        RecordedRequest sent = request("updateData");
        assertEquals("سارة علي", part(sent, "name"));
        assertEquals("newsecret", part(sent, "password"));
        assertEquals("4", part(sent, "user_type"));
        assertEquals("7", part(sent, "user_id"));
        // After the reply the saved user holds the new name and type 4, and the update screen
        // finishes.
        assertEquals("سارة علي", saved(savedUser()).getName());
        assertEquals(4, saved(savedUser()).getType());
        assertTrue(update.isFinishing());
    }

    @Test
    public void changesTheEmailAfterConfirmingTheLogin() {
        ProfileActivity profile = profile();
        menu(profile, R.id.update_email);
        ConfirmLoginActivity refused = next(profile, ConfirmLoginActivity.class);
        ((EditText) refused.findViewById(R.id.edtEmail)).setText("sara@example.com");
        ((EditText) refused.findViewById(R.id.edtPassword)).setText("wrong");
        // A 401 reply keeps the confirm screen open with the wrong-login toast, so the email
        // screen is not reached.
        answer("login", 401, "");
        refused.findViewById(R.id.buttonLogin).performClick();
        idle();
        assertEquals("البريد الإلكتروني او كلمة المرور خطأ حاول مرة اخري", ShadowToast.getTextOfLatestToast());
        assertFalse(refused.isFinishing());

        // confirmed opens a fresh confirm screen from the same menu item and passes it with an
        // accepted login.
        UpdateEmailActivity email = confirmed(profile, R.id.update_email, UpdateEmailActivity.class);
        ((EditText) email.findViewById(R.id.editEmailSign)).setText("new@example.com");
        ((EditText) email.findViewById(R.id.editEmailSignConfirm)).setText("new@example.com");
        answer("user/updateEmail.php", "ok");
        email.findViewById(R.id.buttonRegister).performClick();
        idle();
        // This path gets a form-encoded body rather than multipart, so "@" arrives as %40 and the
        // id goes as "id", not "user_id".
        assertEquals("id=7&email=new%40example.com", request("user/updateEmail.php").getBody().readUtf8());
        assertEquals("new@example.com", saved(savedUser()).getEmail());
        assertEquals("سارة", saved(savedUser()).getName());
    }

    @Test
    public void changesThePasswordAfterConfirmingTheLogin() {
        UpdatePasswordActivity password = confirmed(profile(), R.id.update_password, UpdatePasswordActivity.class);
        ((EditText) password.findViewById(R.id.editPassSign)).setText("newsecret");
        ((EditText) password.findViewById(R.id.editPassSignConfirm)).setText("newsecret");
        answer("updateData", USER);
        password.findViewById(R.id.buttonRegister).performClick();
        idle();
        // Changing the password resends the saved name and type 2 through updateData, with no
        // picture part.
        RecordedRequest sent = request("updateData");
        assertEquals("سارة", part(sent, "name"));
        assertEquals("2", part(sent, "user_type"));
        assertEquals("newsecret", part(sent, "password"));
        assertEquals("7", part(sent, "user_id"));
        assertNull(part(sent, "img"));
        assertTrue(password.isFinishing());
    }

    @Test
    public void mismatchedConfirmationsSendNothing() {
        saveUser(USER);
        UpdateEmailActivity email = Robolectric.buildActivity(UpdateEmailActivity.class).setup().get();
        EditText emailConfirm = email.findViewById(R.id.editEmailSignConfirm);
        ((EditText) email.findViewById(R.id.editEmailSign)).setText("new@example.com");
        emailConfirm.setText("other@example.com");
        email.findViewById(R.id.buttonRegister).performClick();
        // FormValidator.isConfirmed puts its error on the confirmation field, not on the first
        // one.
        assertEquals("غير متطابق", emailConfirm.getError());

        UpdatePasswordActivity password = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        EditText passwordConfirm = password.findViewById(R.id.editPassSignConfirm);
        ((EditText) password.findViewById(R.id.editPassSign)).setText("newsecret");
        passwordConfirm.setText("newsecrets");
        password.findViewById(R.id.buttonRegister).performClick();
        assertEquals("غير متطابق", passwordConfirm.getError());
        idle();
        // idle runs anything still queued first, so a request sent late would still be counted
        // here.
        assertEquals(0, requests.size());
    }
}
