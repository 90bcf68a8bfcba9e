package com.app.awladi.awladiapp.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.app.BirthDatePicker;
import com.app.awladi.awladiapp.app.Config;
import com.app.awladi.awladiapp.app.FormValidator;
import com.app.awladi.awladiapp.app.ImagePicker;
import com.app.awladi.awladiapp.databinding.ActivityAddChildBinding;
import com.app.awladi.awladiapp.network.ApiClient;
import com.app.awladi.awladiapp.network.ApiService;
import com.github.ybq.android.spinkit.style.Circle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Adds a child of the signed-in user and returns RESULT_OK once the server has it.
 */
public class AddChildActivity extends AppCompatActivity implements View.OnClickListener {

    private final String TAG = AddChildActivity.class.getSimpleName();
    ActivityAddChildBinding mBinding;
    ApiService apiService;
    private CompositeDisposable disposable = new CompositeDisposable();

    ImagePicker imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_child);

        initToolbar();
        initProgressBar();
        initRetrofit();
        initImagePicker();
        setOnClickListeners();
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.includedToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("إضافة طفل");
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
        mBinding.tvBirthDate.setOnClickListener(this);
        mBinding.profileImgLayout.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);
    }

    private boolean validateForm() {
        boolean valid = FormValidator.isFilled(mBinding.editUsernameSign);
        valid &= FormValidator.isFilled(mBinding.tvBirthDate);
        return valid;
    }

    private void addChild() {
        if (!validateForm()) {
            return;
        }
        mBinding.progressBarLayout.setVisibility(View.VISIBLE);
        // Stages are 1-based like the spinner's labels; the type is 0 for a boy and 1 for a girl.
        disposable.add(apiService.addChild(Config.user_id,
                mBinding.editUsernameSign.getText().toString(),
                mBinding.tvBirthDate.getText().toString(),
                mBinding.stageSpinner.getSelectedItemPosition() + 1,
                mBinding.typeSpinner.getSelectedItemPosition(),
                imagePicker.imagePart())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBinding.progressBarLayout.setVisibility(View.GONE);
                        Toast.makeText(AddChildActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBirthDate:
                BirthDatePicker.show(this, mBinding.tvBirthDate);
                break;
            case R.id.profileImgLayout:
                imagePicker.pick();
                break;
            case R.id.btn_save:
                addChild();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }
}
