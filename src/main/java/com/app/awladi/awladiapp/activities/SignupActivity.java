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
import com.app.awladi.awladiapp.databinding.ActivitySignupBinding;
import com.app.awladi.awladiapp.network.ApiClient;
import com.app.awladi.awladiapp.network.ApiService;
import com.github.ybq.android.spinkit.style.Circle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Creates an account: name, email, password, user type and an optional picture.
 */
public class SignupActivity extends AppCompatActivity implements View.OnClickListener {

    private final String TAG = SignupActivity.class.getSimpleName();
    ActivitySignupBinding mBinding;
    ApiService apiService;
    private CompositeDisposable disposable = new CompositeDisposable();

    ImagePicker imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_signup);

        initProgressBar();
        initRetrofit();
        initImagePicker();
        setOnClickListeners();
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

    private void register() {
        if (!validateForm()) {
            return;
        }
        mBinding.progressBarLayout.setVisibility(View.VISIBLE);
        // User types are 1-based, spinner positions 0-based.
        disposable.add(apiService.registerNewUser(mBinding.editUsernameSign.getText().toString(),
                mBinding.editEmailSign.getText().toString(),
                mBinding.edtPasswordSign.getText().toString(),
                imagePicker.imagePart(),
                mBinding.typeSpinner.getSelectedItemPosition() + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Toast.makeText(SignupActivity.this, "تم التسجيل بنجاح، سجل دخولك الان", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBinding.progressBarLayout.setVisibility(View.GONE);
                        Toast.makeText(SignupActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private boolean validateForm() {
        // Each field is checked, so every empty one shows its error.
        boolean valid = FormValidator.isFilled(mBinding.editUsernameSign);
        valid &= FormValidator.isFilled(mBinding.editEmailSign);
        valid &= FormValidator.isFilled(mBinding.edtPasswordSign);
        return valid;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.profileImg:
                imagePicker.pick();
                break;
            case R.id.buttonRegister:
                register();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }
}
