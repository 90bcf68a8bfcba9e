/*
 * Lets the signed-in user set a new password, which must be filled and typed again alike. It
 * reuses ApiService.updateUserProfileData, passing the saved user's name, type and id unchanged
 * together with the new password, so it needs a saved user read in onCreate. The call runs on an
 * IO thread and answers on the main thread. On success the User the server returns replaces the
 * saved one and the screen closes; on failure the overlay is hidden and the error toasted.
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
import com.app.awladi.awladiapp.databinding.ActivityUpdatePasswordBinding;
import com.app.awladi.awladiapp.network.ApiClient;
import com.app.awladi.awladiapp.network.ApiService;
import com.app.awladi.awladiapp.network.model.User;
import com.github.ybq.android.spinkit.style.Circle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Changes the user's password once it is typed twice alike; name, type and picture stay.
 */
public class UpdatePasswordActivity extends AppCompatActivity {

    private final String TAG = UpdatePasswordActivity.class.getSimpleName();
    ActivityUpdatePasswordBinding mBinding;
    ApiService apiService;
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Read once from SavedUser; its name, type and id are resent as they were when this screen
     * opened.
     */
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_password);

        initToolbar();
        readUserData();
        initProgressBar();
        initRetrofit();
        setOnClickListeners();
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.includedToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("تغيير كلمة المرور");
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
                updatePassword();
            }
        });
    }

    private boolean validateForm() {
        // The confirmation is compared only once the field is filled.
        return FormValidator.isFilled(mBinding.editPassSign)
                && FormValidator.isConfirmed(mBinding.editPassSign, mBinding.editPassSignConfirm);
    }

    private void updatePassword() {
        if (!validateForm()) {
            return;
        }
        mBinding.progressBarLayout.setVisibility(View.VISIBLE);
        // No picture part: the server keeps the user's picture.
        disposable.add(apiService.updateUserProfileData(user.getName(),
                mBinding.editPassSign.getText().toString(), null, user.getType(), user.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<User>() {
                    @Override
                    public void onSuccess(User updatedUser) {
                        // The server's User is saved instead of the local copy, so the saved user
                        // becomes whatever the server answered.
                        SavedUser.save(UpdatePasswordActivity.this, updatedUser);
                        Toast.makeText(UpdatePasswordActivity.this, "تم تغيير كلمة المرور", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only failure hides the overlay, since success finishes the screen. The
                        // typed passwords stay for another try.
                        mBinding.progressBarLayout.setVisibility(View.GONE);
                        Toast.makeText(UpdatePasswordActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up closes the screen without changing anything.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposal stops a late answer from overwriting the saved user after the screen is gone.
        disposable.dispose();
    }
}
