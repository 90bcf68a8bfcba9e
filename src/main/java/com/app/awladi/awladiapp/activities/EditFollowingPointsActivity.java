package com.app.awladi.awladiapp.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.databinding.ActivityEditFollowingPointsBinding;
import com.app.awladi.awladiapp.network.ApiClient;
import com.app.awladi.awladiapp.network.ApiService;
import com.app.awladi.awladiapp.network.model.Child;
import com.app.awladi.awladiapp.network.model.Feature;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Edits the following points of one feature of a child and returns them under
 * "following_points".
 */
public class EditFollowingPointsActivity extends AppCompatActivity {

    private final String TAG = EditFollowingPointsActivity.class.getSimpleName();
    ActivityEditFollowingPointsBinding mBinding;
    ApiService apiService;
    private CompositeDisposable disposable = new CompositeDisposable();

    Feature feature;
    Child child;
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_following_points);

        getIntentData();
        setBackground();
        initToolbar();
        setFeatureData();
        initRetrofit();
        setOnClickListeners();
    }

    private void getIntentData() {
        feature = (Feature) getIntent().getSerializableExtra("feature");
        child = (Child) getIntent().getSerializableExtra("child");
        type = getIntent().getIntExtra("type", 1);
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.includedToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(feature.getFeatureName());
    }

    private void setFeatureData() {
        mBinding.edtFollowingPoints.setText(feature.getFollowingPoints());
    }

    private void initRetrofit() {
        apiService = ApiClient.getClient(this).create(ApiService.class);
    }

    private void setOnClickListeners() {
        mBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void setBackground() {
        switch (type) {
            case 1:
                mBinding.mainBackground.setImageDrawable(getResources().getDrawable(R.drawable.emany_bk));
                break;
            case 2:
                mBinding.mainBackground.setImageDrawable(getResources().getDrawable(R.drawable.sloky_bk));
                break;
            case 3:
                mBinding.mainBackground.setImageDrawable(getResources().getDrawable(R.drawable.akly_bk));
                break;
            case 4:
                mBinding.mainBackground.setImageDrawable(getResources().getDrawable(R.drawable.nfsy_bk));
                break;
            case 5:
                mBinding.mainBackground.setImageDrawable(getResources().getDrawable(R.drawable.osry_bk));
                break;
        }
    }

    private void save() {
        final String followingPoints = mBinding.edtFollowingPoints.getText().toString();
        disposable.add(apiService.updateFeatureFollowingPoints(child.getId(), feature.getId(), followingPoints)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("following_points", followingPoints);
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(EditFollowingPointsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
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
