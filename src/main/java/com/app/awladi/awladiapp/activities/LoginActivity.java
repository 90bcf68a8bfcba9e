/*
 * Signs a user in against the backend and hands off to the main screen. onCreate binds the layout,
 * sets up the spinner, builds the API service, fills in the email from the remember-me preferences
 * and wires the login and register buttons. A login tap hides the keyboard and checks that both
 * fields are non-empty. It then shows the progress overlay and sends the credentials on an IO
 * thread, with the result delivered on the main thread. On success the returned user is stored as
 * JSON, the remember-me file is updated or cleared to match the checkbox, and the main screen
 * replaces this one.
 */
package com.app.awladi.awladiapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.databinding.ActivityLoginBinding;
import com.app.awladi.awladiapp.network.ApiClient;
import com.app.awladi.awladiapp.network.ApiService;
import com.app.awladi.awladiapp.network.model.User;
import com.github.ybq.android.spinkit.style.Circle;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    private final String TAG = LoginActivity.class.getSimpleName();
    ApiService apiService;
    ActivityLoginBinding mBinding;
    private FirebaseAuth mAuth;
    private FirebaseAuth.AuthStateListener mAuthListener;
    /**
     * Holds the login request subscription so onDestroy can cancel it; once disposed, the
     * container also disposes anything added to it later.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    boolean loginCase = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        initProgressBar();
        initRetrofit();
        checkRememberMeData();
        setOnClickListeners();
    }

    private void initProgressBar() {
        Circle circle = new Circle();
        mBinding.progress.setIndeterminateDrawable(circle);
    }

    private void initRetrofit() {
        apiService = ApiClient.getClient(this).create(ApiService.class);
    }

    /**
     * Only the email is read back. An empty stored value, which is also the default when the key
     * is absent, leaves the field and the checkbox untouched.
     */
    private void checkRememberMeData() {
        SharedPreferences mPrefs = getSharedPreferences(getString(R.string.sharePrefsRememberMe), MODE_PRIVATE);
        String email = mPrefs.getString("email", "");
        if (!TextUtils.isEmpty(email)) {
            mBinding.edtEmail.setText(email);
            mBinding.rememberMeCheckbox.setChecked(true);
        }
    }

    /**
     * The request runs on an IO thread and its callbacks on the main thread, so they can touch the
     * views directly. The caller shows the progress overlay first, and both callbacks hide it
     * again.
     */
    private void loginUser() {
        disposable.add(apiService.loginUser(mBinding.edtEmail.getText().toString(),
                mBinding.edtPassword.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<User>() {
                    @Override
                    public void onSuccess(User user) {
                        // The whole User is serialized by Gson and stored in the user-info file
                        // under the sharePrefsUserData key, replacing any user stored before.
                        SharedPreferences.Editor editor = getSharedPreferences(getString(R.string.user_info), MODE_PRIVATE).edit();
                        Gson gson = new Gson();
                        String json = gson.toJson(user);
                        editor.putString(getString(R.string.sharePrefsUserData), json);
                        editor.apply();

                        // The remember-me file changes only after a successful login, so a failed
                        // attempt leaves it as it was.
                        if (mBinding.rememberMeCheckbox.isChecked()) {
                            setRememberMeData();
                        } else {
                            deleteRememberMeData();
                        }

                        mBinding.progressBarLayout.setVisibility(View.GONE);
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        // finish removes the login screen from the back stack, so pressing Back on
                        // the main screen does not return here.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBinding.progressBarLayout.setVisibility(View.GONE);
                        // The throwable is not inspected, so any failure, including a network
                        // error, shows the same wrong-credentials message.
                        Toast.makeText(LoginActivity.this, "البريد الإلكتروني او كلمة المرور خطأ حاول مرة اخري", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * If validation fails, the overlay stays hidden and no request is sent.
     */
    private void login() {
        closeKeyboard();
        if (validateForm()) {
            mBinding.progressBarLayout.setVisibility(View.VISIBLE);
            loginUser();
        }
    }

    private void setOnClickListeners() {
        mBinding.buttonLogin.setOnClickListener(this);
        mBinding.register.setOnClickListener(this);
    }

    /**
     * Both fields are checked even when the first one fails, so each empty field shows its own
     * error and a filled one has its error cleared. Whitespace-only input counts as non-empty,
     * because TextUtils.isEmpty only checks for zero length.
     */
    private boolean validateForm() {
        boolean valid = true;

        String mEmail = mBinding.edtEmail.getText().toString();
        if (TextUtils.isEmpty(mEmail)) {
            mBinding.edtEmail.setError("مطلوب");
            valid = false;
        } else {
            mBinding.edtEmail.setError(null);
        }

        String mPass = mBinding.edtPassword.getText().toString();
        if (TextUtils.isEmpty(mPass)) {
            mBinding.edtPassword.setError("مطلوب");
            valid = false;
        } else {
            mBinding.edtPassword.setError(null);
        }

        return valid;
    }

    /**
     * Public with a single View parameter, the signature an android:onClick attribute requires.
     */
    public void forgotPassword(View view) {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    /**
     * Does nothing when no view holds focus, since there is then no window token to hide the
     * keyboard from.
     */
    public void closeKeyboard() {
        View v = this.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void setRememberMeData() {
        SharedPreferences.Editor editor = getSharedPreferences(getString(R.string.sharePrefsRememberMe), MODE_PRIVATE).edit();
        editor.putString("email", mBinding.edtEmail.getText().toString());
        // The password is not kept on the device; one saved by an earlier version is removed.
        editor.remove("password");
        editor.apply();
    }

    /**
     * clear wipes every key in the remember-me file, not just the email.
     */
    private void deleteRememberMeData() {
        SharedPreferences.Editor editor = getSharedPreferences(getString(R.string.sharePrefsRememberMe), MODE_PRIVATE).edit();
        editor.clear().apply();
    }

    @Override
    public void onClick(View v) {
        // Only the two views wired in setOnClickListeners reach here; any other id falls through
        // the switch without effect.
        int id = v.getId();
        switch (id) {
            case R.id.buttonLogin:
                login();
                break;

            case R.id.register:
                startActivity(new Intent(LoginActivity.this, SignupActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a login still in flight, so its callbacks cannot touch views or start activities
        // after this activity is destroyed.
        disposable.dispose();
    }


    /**
     * Tapping the progress overlay, when it is wired to this method, only shows a toast; it does
     * not cancel the request.
     */
    public void progressBarLayout(View view) {
        Toast.makeText(LoginActivity.this, "جاري تسجيل دخولك...", Toast.LENGTH_SHORT).show();
    }
}
