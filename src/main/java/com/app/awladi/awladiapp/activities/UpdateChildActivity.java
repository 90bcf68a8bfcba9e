/*
 * Shows a Child passed in by the caller in a data-bound form, lets the user change its name, birth
 * date and picture, and sends the change through ApiService.editChild. onCreate must read the
 * intent before binding the data, and must build the ImagePicker before the click listeners can
 * reach it. Save validates the form, shows the progress overlay and subscribes on an IO thread,
 * with results delivered on the main thread. On success the server's Child goes back to the caller
 * and the screen finishes; on failure the overlay is hidden and the message toasted. Pending
 * requests sit in one CompositeDisposable that onDestroy disposes.
 */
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
import com.app.awladi.awladiapp.databinding.ActivityUpdateChildBinding;
import com.app.awladi.awladiapp.network.ApiClient;
import com.app.awladi.awladiapp.network.ApiService;
import com.app.awladi.awladiapp.network.model.Child;
import com.github.ybq.android.spinkit.style.Circle;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Edits a child's name, birth date and picture. The changed Child goes back under "child", with
 * the row's "position".
 */
public class UpdateChildActivity extends AppCompatActivity implements View.OnClickListener {

    private final String TAG = UpdateChildActivity.class.getSimpleName();
    ActivityUpdateChildBinding mBinding;
    ApiService apiService;
    /**
     * Collects every in-flight request so onDestroy can dispose them and no callback reaches a
     * destroyed screen.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    Child child;

    ImagePicker imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_child);

        initToolbar();
        // Must run before setChildData, which dereferences the child, so the caller has to put a
        // Child under "child".
        getIntentData();
        setChildData();
        initProgressBar();
        initRetrofit();
        initImagePicker();
        setOnClickListeners();
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.includedToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("تعديل بيانات الطفل");
    }

    private void getIntentData() {
        child = (Child) getIntent().getSerializableExtra("child");
    }

    private void setChildData() {
        mBinding.setChild(child);
        // The binding leaves the stage spinner alone; stages are 1-based, its positions 0-based.
        mBinding.stageSpinner.setSelection(child.getStage() - 1);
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

    /**
     * The &= runs both checks even after the first fails, so an empty name and an empty date are
     * both marked in one tap.
     */
    private boolean validateForm() {
        boolean valid = FormValidator.isFilled(mBinding.editUsernameSign);
        valid &= FormValidator.isFilled(mBinding.tvBirthDate);
        return valid;
    }

    private void editChild() {
        if (!validateForm()) {
            return;
        }
        mBinding.progressBarLayout.setVisibility(View.VISIBLE);
        // The child's id and Config.user_id identify the record; imagePart() is null when no
        // picture was picked, and then no picture travels.
        disposable.add(apiService.editChild(child.getId(), Config.user_id,
                imagePicker.imagePart(),
                mBinding.editUsernameSign.getText().toString(),
                mBinding.tvBirthDate.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The server answers with the changed child.
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("child", new Gson().fromJson(s, Child.class));
                        // The position the caller sent is echoed back, defaulting to 0, so the
                        // caller can tell which row the child belongs to.
                        returnIntent.putExtra("position", getIntent().getIntExtra("position", 0));
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the error path hides the overlay; on success the screen finishes
                        // instead. The form stays filled for another try.
                        mBinding.progressBarLayout.setVisibility(View.GONE);
                        Toast.makeText(UpdateChildActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBirthDate:
                // The picker writes d/m/yyyy into the field and clears any "required" mark on it.
                BirthDatePicker.show(this, mBinding.tvBirthDate);
                break;
            case R.id.profileImgLayout:
                imagePicker.pick();
                break;
            case R.id.btn_save:
                editChild();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the picker can keep the chosen image; it ignores results with other request
        // codes or results that are not RESULT_OK.
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Leaves without setResult, so the caller receives RESULT_CANCELED.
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
