/*
 * Sends a password-reset request for an email the user types. send hides the keyboard and trims
 * the input. An empty address puts an error on the field and sends nothing. Otherwise a progress
 * overlay is shown while ApiService.resetPassword runs on an IO thread. Success and failure each
 * show a toast and close the screen. Pending requests are disposed in onDestroy.
 */
package com.app.awladi.awladiapp.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.databinding.ActivityForgotPasswordBinding;
import com.app.awladi.awladiapp.network.ApiClient;
import com.app.awladi.awladiapp.network.ApiService;
import com.github.ybq.android.spinkit.style.Circle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class ForgotPasswordActivity extends AppCompatActivity {

    private final String TAG = ForgotPasswordActivity.class.getSimpleName();
    ApiService apiService;
    private CompositeDisposable disposable = new CompositeDisposable();
    ActivityForgotPasswordBinding mBinding;
    /**
     * Holds the trimmed address from the latest send call.
     */
    String EMAIL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);

        initProgressBar();

        initRetrofit();
    }

    /**
     * Uses the SpinKit Circle animation as the progress bar's indeterminate drawable.
     */
    private void initProgressBar() {
        Circle circle = new Circle();
        mBinding.progress.setIndeterminateDrawable(circle);
    }

    private void initRetrofit() {
        apiService = ApiClient.getClient(this).create(ApiService.class);
    }

    /**
     * Called from the layout with the tapped view. Empty input returns after setting the field
     * error, and the overlay is never shown.
     */
    public void send(View view) {
        closeKeyboard();

        EMAIL = mBinding.editEmailSign.getText().toString().trim();

        if (TextUtils.isEmpty(EMAIL)) {
            mBinding.editEmailSign.setError("مطلوب");
        } else {
            // The overlay stays up for the whole request and is only hidden on error, because
            // success closes the activity.
            mBinding.progressBarLayout.setVisibility(View.VISIBLE);
            disposable.add(apiService.resetPassword(EMAIL)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            Toast.makeText(ForgotPasswordActivity.this, "ارسلنا لك رسالة تابع بريدك الالكتروني", Toast.LENGTH_LONG).show();
                            // Closing right after the toast returns the user to the previous
                            // screen.
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failure also ends with finish, so the user must reopen this screen
                            // to retry.
                            mBinding.progressBarLayout.setVisibility(View.GONE);
                            Toast.makeText(ForgotPasswordActivity.this, "فشل! من فضلك حاول في وقت اخر", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }));


        }
    }

    // Tapping the progress overlay while a request is running asks the user to wait
    public void progressBarLayout(View view) {
        Toast.makeText(this, "من فضلك انتظر...", Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing when no view has focus, because there is then no window token to hide the
     * keyboard from.
     */
    public void closeKeyboard() {
        View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a reset request that is still pending, so its callbacks do not run against a
        // destroyed activity.
        disposable.dispose();
    }
}
