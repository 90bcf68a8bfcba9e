/*
 * Shows one child's feature report for a category and lets the user open any feature's details.
 * onCreate runs a fixed sequence: choose a background by the intent's "type", read the child and
 * type from the intent, show the child's name and picture, build the API service, hand the shared
 * featureList to the layout binding, then fetch. setFeatures loads the child's features on an IO
 * thread, sorts them with FeaturePercentageComparator and refills featureList in place on the main
 * thread. A details screen that returns RESULT_OK triggers the same fetch again, and onDestroy
 * disposes any pending request.
 */
package com.app.awladi.awladiapp.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Toast;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.databinding.ActivityFeaturesReportsBinding;
import com.app.awladi.awladiapp.network.ApiClient;
import com.app.awladi.awladiapp.network.ApiService;
import com.app.awladi.awladiapp.network.model.CategoryFeatures;
import com.app.awladi.awladiapp.network.model.Child;
import com.app.awladi.awladiapp.network.model.Feature;
import com.app.awladi.awladiapp.network.model.FeaturePercentageComparator;
import com.bumptech.glide.Glide;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeaturesReportsActivity extends AppCompatActivity {

    private final String TAG = FeaturesReportsActivity.class.getSimpleName();
    ActivityFeaturesReportsBinding mBinding;
    ApiService apiService;
    Child child;
    /**
     * Holds every request subscription so onDestroy can cancel them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * One list instance for the activity's whole life: it is bound once and then only cleared and
     * refilled, never replaced.
     */
    List<Feature> featureList = new ArrayList<>();
    private final int RESULT_REQUEST_CODE = 1;
    private int selectedFeaturePosition = -1;
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_features_reports);


        setBackground();

        initToolbar();

        setChildData();

        initRetrofit();

        initRecyclerview();

        setFeatures();

    }

    /**
     * Besides the toolbar, this reads the child and type extras, so it must run before
     * setChildData and setFeatures, which use both.
     */
    private void initToolbar() {
        setSupportActionBar(mBinding.includedToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("bottomText"));

        child = (Child) getIntent().getSerializableExtra("child");
        type = getIntent().getIntExtra("type", 0);
    }

    private void setChildData() {

        mBinding.childName.setText(child.getName());

        // An empty image string means a default drawable chosen by child type: 0 gives the boy
        // image, 1 the girl image, and any other type leaves the view unchanged.
        if (child.getImg().equals("")) {
            if (child.getType() == 0) {
                mBinding.childImg.setImageDrawable(getResources().getDrawable(R.drawable.boy_default));
            } else if (child.getType() == 1) {
                mBinding.childImg.setImageDrawable(getResources().getDrawable(R.drawable.girl_default));
            }
        } else {
            Glide.with(this)
                    .load(child.getImg())
                    .into(mBinding.childImg);
        }
    }

    /**
     * Reads "type" on its own, with default 1, and maps values 1 to 5 to one of five background
     * drawables; any other value leaves the background as the layout set it.
     */
    private void setBackground() {

        int type = getIntent().getIntExtra("type", 1);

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

    private void initRetrofit() {
        apiService = ApiClient.getClient(this).create(ApiService.class);
    }


    /**
     * Binds featureList before any fetch, so the adapter exists when onSuccess calls
     * notifyDataSetChanged.
     */
    private void initRecyclerview() {

        mBinding.setFeatureList(featureList);
    }

    private void setFeatures() {

        // Requests the features for this child's id and the stored type; the network call runs on
        // the IO scheduler and the callbacks run on the main thread.
        disposable.add(apiService.getCategoryFeatures(child.getId(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CategoryFeatures>() {
                    @Override
                    public void onSuccess(CategoryFeatures categoryFeature) {

                        // Clears first so that a reload after returning from details replaces the
                        // rows rather than appending duplicates.
                        FeaturesReportsActivity.this.featureList.clear();
                        // Sorts the response's own list in place before copying it, so the rows
                        // appear in comparator order.
                        Collections.sort(categoryFeature.getFeatures(), new FeaturePercentageComparator());
                        FeaturesReportsActivity.this.featureList.addAll(categoryFeature.getFeatures());
                        mBinding.featuresRecyclerview.getAdapter().notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list keeps whatever it showed before and only the error
                        // message is toasted.
                        Toast.makeText(FeaturesReportsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    public void openFeatureDetailsActivity(int featureId) {
        Intent intent = new Intent(this, FeatureDetailsActivity.class);
        intent.putExtra("featureId", featureId);
        intent.putExtra("child", child);
        intent.putExtra("type", type);
        // Passes the child and type along with the feature id; the result comes back to
        // onActivityResult under request code 1.
        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen.
            case android.R.id.home:
                finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refetches only when the details screen reports RESULT_OK for this request code; any
        // other result leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == RESULT_REQUEST_CODE) {
            setFeatures();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }
}
