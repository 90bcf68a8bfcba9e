package com.app.awladi.awladiapp.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.app.FormValidator;
import com.app.awladi.awladiapp.databinding.ActivityConfirmLoginBinding;
import com.app.awladi.awladiapp.network.ApiClient;
import com.app.awladi.awladiapp.network.ApiService;
import com.app.awladi.awladiapp.network.model.User;
import com.github.ybq.android.spinkit.style.Circle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks for the email and password again before the account changes; RESULT_OK when the server
 * accepts them.
 */
public class ConfirmLoginActivity extends AppCompatActivity {

    private final String TAG = ConfirmLoginActivity.class.getSimpleName();
    ActivityConfirmLoginBinding mBinding;
    ApiService apiService;
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_login);

        initProgressBar();
        initRetrofit();
        setOnClickListeners();
    }

    private void initProgressBar() {
        mBinding.progress.setIndeterminateDrawable(new Circle());
    }

    private void initRetrofit() {
        apiService = ApiClient.getClient(this).create(ApiService.class);
    }

    private void setOnClickListeners() {
        mBinding.buttonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    private boolean validateForm() {
        boolean valid = FormValidator.isFilled(mBinding.edtEmail);
        valid &= FormValidator.isFilled(mBinding.edtPassword);
        return valid;
    }

    private void confirm() {
        if (!validateForm()) {
            return;
        }
        mBinding.progressBarLayout.setVisibility(View.VISIBLE);
        disposable.add(apiService.loginUser(mBinding.edtEmail.getText().toString(),
                mBinding.edtPassword.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<User>() {
                    @Override
                    public void onSuccess(User user) {
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBinding.progressBarLayout.setVisibility(View.GONE);
                        Toast.makeText(ConfirmLoginActivity.this, "البريد الإلكتروني او كلمة المرور خطأ حاول مرة اخري", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }
}
