/*
 * Lets the signed-in user edit their name, password, type and picture in a form bound to the saved
 * User, with the email shown but disabled. Save validates the name and password, then calls
 * ApiService.updateUserProfileData with the spinner's type and the picked picture. The call runs
 * on an IO thread with results on the main thread. The User the server answers is saved in place
 * of the old one and the screen closes; a failure hides the overlay and toasts the message. The
 * ImagePicker must exist before clicks reach it, and onActivityResult hands it the picked image.
 */
package com.app.awladi.awladiapp.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.app.FormValidator;
import com.app.awladi.awladiapp.app.ImagePicker;
import com.app.awladi.awladiapp.app.SavedUser;
import com.app.awladi.awladiapp.databinding.ActivityUpdateProfileBinding;
import com.app.awladi.awladiapp.network.ApiClient;
import com.app.awladi.awladiapp.network.ApiService;
import com.app.awladi.awladiapp.network.model.User;
import com.github.ybq.android.spinkit.style.Circle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Changes the user's name, password, type and picture; the user the server answers replaces the
 * saved one.
 */
public class UpdateProfileActivity extends AppCompatActivity implements View.OnClickListener {

    private final String TAG = UpdateProfileActivity.class.getSimpleName();
    ActivityUpdateProfileBinding mBinding;
    ApiService apiService;
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Read from SavedUser in setUserData; its id names the account to update.
     */
    User user;

    ImagePicker imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_profile);

        setUserData();
        initProgressBar();
        initRetrofit();
        initImagePicker();
        setOnClickListeners();
    }

    private void setUserData() {
        user = SavedUser.read(this);
        mBinding.setUser(user);
        // The email changes through its own screen.
        mBinding.editEmailSign.setEnabled(false);
    }

    private void initProgressBar() {
        mBinding.progress.setIndeterminateDrawable(new Circle());
    }

    private void initRetrofit() {
        apiService = ApiClient.getClient(this).create(ApiService.class);
    }

    private void initImagePicker() {
        imagePicker = new ImagePicker(this, mBinding.profileImg);
    }

    private void setOnClickListeners() {
        mBinding.profileImg.setOnClickListener(this);
        mBinding.buttonRegister.setOnClickListener(this);
    }

    private boolean validateForm() {
        // &= evaluates both checks, so an empty name and an empty password are both marked at
        // once.
        boolean valid = FormValidator.isFilled(mBinding.editUsernameSign);
        valid &= FormValidator.isFilled(mBinding.edtPasswordSign);
        return valid;
    }

    private void updateProfile() {
        if (!validateForm()) {
            return;
        }
        mBinding.progressBarLayout.setVisibility(View.VISIBLE);
        // User types are 1-based, spinner positions 0-based.
        disposable.add(apiService.updateUserProfileData(mBinding.editUsernameSign.getText().toString(),
                mBinding.edtPasswordSign.getText().toString(),
                imagePicker.imagePart(),
                mBinding.typeSpinner.getSelectedItemPosition() + 1,
                user.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<User>() {
                    @Override
                    public void onSuccess(User updatedUser) {
                        // The server's answer replaces the saved user, so later reads of SavedUser
                        // see the new values.
                        SavedUser.save(UpdateProfileActivity.this, updatedUser);
                        Toast.makeText(UpdateProfileActivity.this, "تم حفظ البيانات", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only failure hides the overlay, since success finishes the screen.
                        mBinding.progressBarLayout.setVisibility(View.GONE);
                        Toast.makeText(UpdateProfileActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.profileImg:
                imagePicker.pick();
                break;
            case R.id.buttonRegister:
                updateProfile();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the picked image; the picker ignores other request codes and cancelled picks.
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposal stops a late answer from saving or toasting after the screen is gone.
        disposable.dispose();
    }
}
