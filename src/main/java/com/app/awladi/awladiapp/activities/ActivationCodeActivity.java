/*
 * Screen that takes an activation code, checks that it is not empty and sends it to the server
 * through ApiService.findActivation. It returns RESULT_OK to the caller on success and
 * RESULT_CANCELED when the user backs out. onCreate must inflate the binding before the toolbar is
 * set up, and must build the ApiService before activate can run. Each request runs on the io
 * scheduler, delivers its result on the main thread and is held in a CompositeDisposable that
 * onDestroy disposes.
 */
package com.app.awladi.awladiapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.databinding.ActivityActivationCodeBinding;
import com.app.awladi.awladiapp.network.ApiClient;
import com.app.awladi.awladiapp.network.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class ActivationCodeActivity extends AppCompatActivity {

    private final String TAG = ActivationCodeActivity.class.getSimpleName();
    /**
     * Collects every request subscription so onDestroy can cancel them all at once.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    ActivityActivationCodeBinding mBinding;
    ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initToolbar, which reads the toolbar from it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_activation_code);
        initToolbar();
        initRetrofit();

    }

    private void initToolbar() {
        setSupportActionBar(mBinding.includedToolbar.toolbar);

        // Enable activity up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("تفعيل التطبيق");



    }

    private void initRetrofit() {
        apiService =  ApiClient.getClient(ActivationCodeActivity.this).create(ApiService.class);
    }

    /**
     * Sends the code only when validateForm passes. The progress overlay stays visible until one
     * of the two callbacks runs.
     */
    public void activate(View view) {
        closeKeyboard();
        if (validateForm()) {

            String code = mBinding.editActivationCode.getText().toString();
            mBinding.progressBarLayout.setVisibility(View.VISIBLE);
            disposable.add(apiService.findActivation(code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<String>() {
                        // Success finishes with RESULT_OK. The overlay is not hidden because the
                        // screen closes, and the toast still shows although finish has already
                        // been called.
                        @Override
                        public void onSuccess(String s) {
                            Intent returnIntent = new Intent();
                            setResult(Activity.RESULT_OK, returnIntent);
                            finish();
                            Toast.makeText(ActivationCodeActivity.this, "تم التفعيل بنجاح", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Throwable e) {
                            mBinding.progressBarLayout.setVisibility(View.GONE);
                            Toast.makeText(ActivationCodeActivity.this, "فشل في التفعيل", Toast.LENGTH_SHORT).show();
                        }
                    })
            );
        }
    }

    /**
     * Returns false and puts an error on the field when the code is empty; otherwise it clears any
     * earlier error.
     */
    private boolean validateForm() {
        boolean valid = true;
        String mActivationCode = mBinding.editActivationCode.getText().toString();
        if (TextUtils.isEmpty(mActivationCode)) {
            mBinding.editActivationCode.setError("مطلوب");
            valid = false;
        } else {
            mBinding.editActivationCode.setError(null);
        }
        return valid;
    }

    public void closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        View v = this.getCurrentFocus();

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (v != null) {

            // now assign the system
            // service to InputMethodManager
            InputMethodManager imm
                    = (InputMethodManager)getSystemService(
                    INPUT_METHOD_SERVICE);
            // A flags value of 0 hides the soft keyboard with no extra conditions.
            imm.hideSoftInputFromWindow(
                    v.getWindowToken(), 0);
        }
    }

    /**
     * Only shows a short in-progress toast; it sends nothing.
     */
    public void progressBarLayout(View view) {
        Toast.makeText(this, "جاري التفعيل...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it also reports RESULT_CANCELED.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Does not call super; it sets RESULT_CANCELED itself and then finishes.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        setResult(Activity.RESULT_CANCELED, returnIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels any pending findActivation, so neither callback runs against this
        // activity's views after it is destroyed.
        disposable.dispose();
    }
}
