package com.app.awladi.awladiapp.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.app.Config;
import com.app.awladi.awladiapp.app.FormValidator;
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

import java.util.Calendar;

/**
 * Edits a child's name, birth date and picture. The changed Child goes back under "child", with
 * the row's "position".
 */
public class UpdateChildActivity extends AppCompatActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    private final String TAG = UpdateChildActivity.class.getSimpleName();
    ActivityUpdateChildBinding mBinding;
    ApiService apiService;
    private CompositeDisposable disposable = new CompositeDisposable();
    Child child;

    // A newly chosen picture, or null to keep the old one.
    Uri imageUri;

    private final int PickImageRequestCode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_child);

        setSupportActionBar(mBinding.includedToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("تعديل بيانات الطفل");

        child = (Child) getIntent().getSerializableExtra("child");
        mBinding.setChild(child);

        mBinding.progress.setIndeterminateDrawable(new Circle());
        apiService = ApiClient.getClient(this).create(ApiService.class);
        mBinding.tvBirthDate.setOnClickListener(this);
        mBinding.profileImgLayout.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);
    }

    private void editChild() {
        boolean valid = FormValidator.isFilled(mBinding.editUsernameSign);
        if (!(FormValidator.isFilled(mBinding.tvBirthDate) && valid)) {
            return;
        }
        mBinding.progressBarLayout.setVisibility(View.VISIBLE);
        disposable.add(apiService.editChild(child.getId(), Config.user_id,
                ApiClient.imagePart(this, imageUri),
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
                        returnIntent.putExtra("position", getIntent().getIntExtra("position", 0));
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBinding.progressBarLayout.setVisibility(View.GONE);
                        Toast.makeText(UpdateChildActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Writes the date as d/m/yyyy, the form GeneralAnalyticsActivity reads.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        mBinding.tvBirthDate.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
        mBinding.tvBirthDate.setError(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBirthDate:
                Calendar today = Calendar.getInstance();
                new DatePickerDialog(this, this, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                        today.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.profileImgLayout:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PickImageRequestCode);
                break;
            case R.id.btn_save:
                editChild();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PickImageRequestCode && resultCode == RESULT_OK) {
            imageUri = data.getData();
            mBinding.profileImg.setImageURI(imageUri);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }
}
