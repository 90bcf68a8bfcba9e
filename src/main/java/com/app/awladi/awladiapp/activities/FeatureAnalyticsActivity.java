/*
 * Shows one child's progress in a single category, chosen by the intent's type value from 1 to 5.
 * The screen sets the category background and title, shows the child's name and picture, then
 * fetches the category's features and its overall percentage from the API. It fills the shared
 * featureList that the binding displays, and shows the percentage on a card tinted by tens bands.
 * Opening a feature's details waits for a result, and an OK result reloads the features. All
 * requests are kept in one CompositeDisposable that is disposed in onDestroy.
 */
package com.app.awladi.awladiapp.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.app.Config;
import com.app.awladi.awladiapp.databinding.ActivityFeatureAnalyticsBinding;
import com.app.awladi.awladiapp.network.ApiClient;
import com.app.awladi.awladiapp.network.ApiService;
import com.app.awladi.awladiapp.network.model.CategoryFeatures;
import com.app.awladi.awladiapp.network.model.Child;
import com.app.awladi.awladiapp.network.model.Feature;
import com.bumptech.glide.Glide;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FeatureAnalyticsActivity extends AppCompatActivity {
    private final String TAG = FeatureAnalyticsActivity.class.getSimpleName();

    ApiService apiService;
    ActivityFeatureAnalyticsBinding mBinding;

    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * The same instance is handed to the binding in initRecyclerview, so setFeatures refills it in
     * place rather than assigning a new list.
     */
    List<Feature> featureList = new ArrayList<>();

    /**
     * Category number taken from the intent. It picks the background, the title and the API
     * category, and is forwarded to the detail, chart and report screens.
     */
    int type;
    Child child;

    String progressTxt;

    /**
     * Tags the detail-screen launch so onActivityResult reloads only for that result.
     */
    private final int RESULT_REQUEST_CODE = 1;

    private int selectedFeaturePosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feature_analytics);


        // Must come first, because every later step reads type or child.
        getIntentData();

        setBackground();

        initToolbar();

        setChildData();

        initRecyclerview();

        initRetrofit();

        setFeatures();
    }


    private void getIntentData() {
        // A missing type falls back to 1; the child extra is required, since setChildData
        // dereferences it straight away.
        type = getIntent().getIntExtra("type",1);
        child = (Child) getIntent().getSerializableExtra("child");
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.includedToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(Config.getCategoryTitle(type));
        mBinding.title.setText(Config.getCategoryTitle(type));
    }

    private void initRecyclerview(){
        mBinding.setFeatureList(featureList);
    }

    private void setChildData() {
        mBinding.childName.setText(child.getName());

        // An empty image URL selects a default drawable by child type, 0 or 1. Any other type
        // leaves the layout's own image in place.
        if (child.getImg().equals("")) {
            if (child.getType() == 0)
                mBinding.childImg.setImageDrawable(getResources().getDrawable(R.drawable.boy_default));
            else if (child.getType() == 1)
                mBinding.childImg.setImageDrawable(getResources().getDrawable(R.drawable.girl_default));
        } else {
            Glide.with(this).load(child.getImg()).into(mBinding.childImg);
        }
    }

    private void setBackground() {
        // A type outside 1 to 5 matches no case, so the layout's default background stays.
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

    private void setFeatures() {
        // The request runs on the IO scheduler, and the result arrives on the main thread so the
        // views can be updated. Adding it to disposable lets onDestroy cancel it.
        disposable.add(apiService.getCategoryFeatures(child.getId(), type).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new DisposableSingleObserver<CategoryFeatures>() {
                    @Override
                    public void onSuccess(CategoryFeatures categoryFeature) {
                        // A zero percentage shows a fixed label and color instead of "0%" and a
                        // band color.
                        if (categoryFeature.getCategoryPercentage()==0){
                            mBinding.progressText.setText("ابدأ");
                            mBinding.progressCardview.setCardBackgroundColor(getResources().getColor(R.color.analyticsAbove50));
                        }else {
                            mBinding.progressText.setText(categoryFeature.getCategoryPercentage()+"%");
                            setAnalyticsColors(categoryFeature.getCategoryPercentage(),mBinding.progressCardview);

                        }

                        // Clearing first keeps repeated reloads, such as after returning from
                        // details, from duplicating features.
                        featureList.clear();
                        featureList.addAll(categoryFeature.getFeatures());
                        mBinding.featuresRecyclerview.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(FeatureAnalyticsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Passes the feature id, child and category to the detail screen and waits for its result.
     */
    public void openFeatureDetailsActivity(int featureId){
        Intent intent = new Intent(this,FeatureDetailsActivity.class);
        intent.putExtra("featureId",featureId);
        intent.putExtra("child",child);
        intent.putExtra("type",type);
        startActivityForResult(intent,RESULT_REQUEST_CODE);
    }

    /**
     * Each band covers ten points with an inclusive top, for example 45 gives c50 and 10 gives
     * c10. Values of 10 or less, including negatives, get c10, and anything over 90 gets c100.
     */
    private void setAnalyticsColors(int avg, CardView cardView) {

        if (avg <= 10)
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c10));
        else if (avg <= 20)
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c20));
        else if (avg <= 30)
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c30));
        else if (avg <= 40)
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c40));
        else if (avg <= 50)
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c50));
        else if (avg <= 60)
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c60));
        else if (avg <= 70)
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c70));
        else if (avg <= 80)
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c80));
        else if (avg <= 90)
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c90));
        else if (avg <= 100)
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c100));
        else
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c100));

    }

    public void openChartActivity(View view) {
        Intent intent = new Intent(this, ChartActivity.class);
        intent.putExtra("child", child);
        intent.putExtra("chartType", type);

        startActivity(intent);
    }

    public void openReportsActivity(View view) {
        Intent intent = new Intent(this, FeaturesReportsActivity.class);
        intent.putExtra("child", child);
        intent.putExtra("type", type);
        // Forwards bottomText and totalResults unchanged from this screen's own intent. finish()
        // then removes this screen, so leaving the reports screen does not return here.
        intent.putExtra("bottomText", getIntent().getStringExtra("bottomText"));
        intent.putExtra("totalResults", getIntent().getSerializableExtra("totalResults"));

        startActivity(intent);
        finish();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // FeatureDetailsActivity always sets RESULT_OK when it is left by back or up, so returning
        // from it reloads the percentages.
        if (resultCode == RESULT_OK && requestCode == RESULT_REQUEST_CODE){
            setFeatures();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so their callbacks do not touch views after destruction.
        disposable.dispose();
    }
}
