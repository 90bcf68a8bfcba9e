/*
 * Lets the signed-in user change their email. The new address must be filled and typed again alike
 * before ApiService.updateUserEmail is called with the saved user's id. The request runs on an IO
 * thread and answers on the main thread. On success the email is set on the locally saved User,
 * which is written back, and the screen closes; on failure the progress overlay is hidden and the
 * error shown. The user is read once in onCreate and must be saved before this screen opens, and
 * onDestroy disposes any pending request.
 */
package com.app.awladi.awladiapp.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.app.FormValidator;
import com.app.awladi.awladiapp.app.SavedUser;
import com.app.awladi.awladiapp.databinding.ActivityUpdateEmailBinding;
import com.app.awladi.awladiapp.network.ApiClient;
import com.app.awladi.awladiapp.network.ApiService;
import com.app.awladi.awladiapp.network.model.User;
import com.github.ybq.android.spinkit.style.Circle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Changes the user's email once it is typed twice alike; the saved user takes the new email.
 */
public class UpdateEmailActivity extends AppCompatActivity {

    private final String TAG = UpdateEmailActivity.class.getSimpleName();
    ActivityUpdateEmailBinding mBinding;
    ApiService apiService;
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Read from SavedUser in onCreate; updateEmail dereferences it, so a signed-in user is
     * required.
     */
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_email);

        initToolbar();
        readUserData();
        initProgressBar();
        initRetrofit();
        setOnClickListeners();
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.includedToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("تغيير البريد الإلكتروني");
    }

    private void readUserData() {
        user = SavedUser.read(this);
    }

    private void initProgressBar() {
        mBinding.progress.setIndeterminateDrawable(new Circle());
    }

    private void initRetrofit() {
        apiService = ApiClient.getClient(this).create(ApiService.class);
    }

    private void setOnClickListeners() {
        mBinding.buttonRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateEmail();
            }
        });
    }

    private boolean validateForm() {
        // The confirmation is compared only once the field is filled.
        return FormValidator.isFilled(mBinding.editEmailSign)
                && FormValidator.isConfirmed(mBinding.editEmailSign, mBinding.editEmailSignConfirm);
    }

    private void updateEmail() {
        if (!validateForm()) {
            return;
        }
        // Captured before the request so onSuccess saves exactly the address that was sent, even
        // if the field is edited while waiting.
        final String email = mBinding.editEmailSign.getText().toString();
        mBinding.progressBarLayout.setVisibility(View.VISIBLE);
        // The id goes as a String; the server's answer is not used beyond marking success.
        disposable.add(apiService.updateUserEmail(String.valueOf(user.getId()), email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Only the email changes on the local copy; the other fields keep the
                        // values read in onCreate.
                        user.setEmail(email);
                        SavedUser.save(UpdateEmailActivity.this, user);
                        Toast.makeText(UpdateEmailActivity.this, "تم تغيير البريد الإلكتروني", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The overlay stays on through success because the screen finishes; hiding
                        // it here lets the user retry.
                        mBinding.progressBarLayout.setVisibility(View.GONE);
                        Toast.makeText(UpdateEmailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up closes the screen without saving anything.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a late response from saving or toasting after the screen is gone.
        disposable.dispose();
    }
}
