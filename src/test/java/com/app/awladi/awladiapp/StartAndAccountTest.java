/*
 * Covers the start and account screens: where the splash screen leads, logging in with
 * remember-me, signing up with or without a picture, and asking for a password reset. Each test
 * sets the server's reply for a path and clicks through the real views. It then checks the
 * recorded request's parts, the saved user, the toast and whether the screen finished. Empty forms
 * must show required-field errors and send nothing. Refused requests must leave the screen open
 * with its progress layout hidden again.
 */
package com.app.awladi.awladiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.app.awladi.awladiapp.activities.ForgotPasswordActivity;
import com.app.awladi.awladiapp.activities.LoginActivity;
import com.app.awladi.awladiapp.activities.MainActivity;
import com.app.awladi.awladiapp.activities.SignupActivity;
import com.app.awladi.awladiapp.activities.SplashScreenActivity;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StartAndAccountTest extends AppHarness {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Finds a view by its shown text and fails unless exactly one matches, for views the tests
     * reach by label rather than by id.
     */
    private static View withText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    private static CharSequence error(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    @Test
    public void splashOpensLoginWithoutSavedUserElseMain() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // With no saved user the splash finishes at once after starting LoginActivity.
        assertTrue(splash.isFinishing());
        next(splash, LoginActivity.class);

        // Once a user is saved, a new splash starts MainActivity instead; MainActivity asks for
        // the children, so an empty list is set as the reply.
        saveUser(USER);
        answer("getChilds", "[]");
        splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        next(splash, MainActivity.class);
    }

    @Test
    public void loginSavesUserOpensMainAndRemembersTheEmailAlone() {
        answer("login", USER);
        answer("getChilds", "[]");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The progress layout starts hidden; the refused case checks it is hidden again after the
        // failure.
        assertEquals(View.GONE, login.findViewById(R.id.progressBarLayout).getVisibility());
        type(login, R.id.edtEmail, "sara@example.com");
        type(login, R.id.edtPassword, "secret");
        ((CheckBox) login.findViewById(R.id.rememberMeCheckbox)).setChecked(true);
        login.findViewById(R.id.buttonLogin).performClick();
        idle();

        RecordedRequest request = request("login");
        assertEquals("sara@example.com", part(request, "email"));
        assertEquals("secret", part(request, "password"));
        // The saved user is the login reply's JSON exactly as received.
        assertEquals(USER, savedUser());
        assertTrue(login.isFinishing());
        next(login, MainActivity.class);

        // A new login screen refills only the email and the checkbox from the remember-me
        // preferences; the password is neither shown nor stored there.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("sara@example.com", ((EditText) again.findViewById(R.id.edtEmail)).getText().toString());
        assertEquals("", ((EditText) again.findViewById(R.id.edtPassword)).getText().toString());
        assertFalse(context.getSharedPreferences(context.getString(R.string.sharePrefsRememberMe), 0).contains("password"));
        assertTrue(((CheckBox) again.findViewById(R.id.rememberMeCheckbox)).isChecked());
    }

    @Test
    public void emptyOrRefusedLoginSavesNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty the form check stops the click before any request.
        login.findViewById(R.id.buttonLogin).performClick();
        idle();
        assertEquals("مطلوب", error(login, R.id.edtEmail).toString());
        assertEquals("مطلوب", error(login, R.id.edtPassword).toString());
        assertEquals(0, count("login"));

        // A 401 with an error body gives the wrong-login toast, saves no user and starts no
        // screen.
        answer("login", 401, "{\"error\":\"wrong\"}");
        type(login, R.id.edtEmail, "sara@example.com");
        type(login, R.id.edtPassword, "wrong");
        login.findViewById(R.id.buttonLogin).performClick();
        idle();
        assertEquals(1, count("login"));
        assertEquals("البريد الإلكتروني او كلمة المرور خطأ حاول مرة اخري", ShadowToast.getTextOfLatestToast());
        assertEquals("", savedUser());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(View.GONE, login.findViewById(R.id.progressBarLayout).getVisibility());
    }

    @Test
    public void signupSendsTheFormOneBasedTypeAndFinishes() {
        answer("signup", "ok");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register).performClick();
        SignupActivity signup = next(login, SignupActivity.class);
        type(signup, R.id.editUsernameSign, "سارة");
        type(signup, R.id.editEmailSign, "sara@example.com");
        type(signup, R.id.edtPasswordSign, "secret");
        ((Spinner) signup.findViewById(R.id.typeSpinner)).setSelection(2);
        signup.findViewById(R.id.buttonRegister).performClick();
        idle();

        RecordedRequest request = request("signup");
        assertEquals("سارة", part(request, "name"));
        assertEquals("sara@example.com", part(request, "email"));
        assertEquals("secret", part(request, "password"));
        assertEquals("3", part(request, "user_type"));
        // With no picture chosen, ImagePicker.imagePart returns null and the "img" part is left
        // out.
        assertNull(part(request, "img"));
        assertEquals("تم التسجيل بنجاح، سجل دخولك الان", ShadowToast.getTextOfLatestToast());
        assertTrue(signup.isFinishing());
    }

    @Test
    public void signupSendsTheChosenPicture() {
        answer("signup", "ok");
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        type(signup, R.id.editUsernameSign, "سارة");
        type(signup, R.id.editEmailSign, "sara@example.com");
        type(signup, R.id.edtPasswordSign, "secret");
        signup.findViewById(R.id.profileImg).performClick();
        Intent pick = shadowOf(signup).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picture = Uri.parse("content://pictures/1");
        // The content resolver is made to serve these bytes for the URI, so ImagePicker can read
        // them when the form is sent.
        shadowOf(signup.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream("PNG-BYTES".getBytes()));
        // Handing back RESULT_OK with the URI stores the choice in ImagePicker; the "img" part
        // then carries the bytes unchanged.
        shadowOf(signup).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        signup.findViewById(R.id.buttonRegister).performClick();
        idle();

        assertEquals("PNG-BYTES", part(request("signup"), "img"));
        assertTrue(signup.isFinishing());
    }

    @Test
    public void signupEmptyOrRefusedStays() {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        signup.findViewById(R.id.buttonRegister).performClick();
        assertEquals("مطلوب", error(signup, R.id.editUsernameSign).toString());
        assertEquals("مطلوب", error(signup, R.id.editEmailSign).toString());
        assertEquals("مطلوب", error(signup, R.id.edtPasswordSign).toString());
        assertEquals(0, count("signup"));

        // The 409 toast shows the HttpException message, built from the status code and
        // MockWebServer's reason phrase for 4xx codes, not the "taken" body.
        answer("signup", 409, "taken");
        type(signup, R.id.editUsernameSign, "سارة");
        type(signup, R.id.editEmailSign, "sara@example.com");
        type(signup, R.id.edtPasswordSign, "secret");
        signup.findViewById(R.id.buttonRegister).performClick();
        idle();
        assertEquals(1, count("signup"));
        assertEquals("HTTP 409 Client Error", ShadowToast.getTextOfLatestToast());
        assertFalse(signup.isFinishing());
        assertEquals(View.GONE, signup.findViewById(R.id.progressBarLayout).getVisibility());
    }

    @Test
    public void forgotPasswordSendsTheEmailAndFinishes() {
        answer("resetPassword", "sent");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The link and the send button are reached by their text, and withText requires that
        // exactly one view shows it.
        withText(login, "نسيت كلمة المرور؟").performClick();
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        type(forgot, R.id.editEmailSign, "sara@example.com");
        withText(forgot, "إرسال").performClick();
        idle();

        // Only the email is sent; the screen shows the sent toast and finishes.
        assertEquals("sara@example.com", part(request("resetPassword"), "email"));
        assertEquals("ارسلنا لك رسالة تابع بريدك الالكتروني", ShadowToast.getTextOfLatestToast());
        assertTrue(forgot.isFinishing());
    }
}
