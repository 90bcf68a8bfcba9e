/*
 * Shows one child's report across five categories, ordered by percentage. onCreate sets up the
 * toolbar and the API service, and builds the child header from the Serializable "child" extra.
 * Each onResume clears the list and counters, then fires five independent category requests with
 * ids 1 to 5. Each success stores its CategoryFeatures, adds its percentage to a running total and
 * appends a title, percentage and type entry to customList. The fifth response to arrive sorts the
 * list, fills the five cards in that order and wires their clicks, so a tapped card reads its
 * category type back from the sorted list.
 */
package com.app.awladi.awladiapp.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.app.Config;
import com.app.awladi.awladiapp.databinding.ActivityMainReportsBinding;
import com.app.awladi.awladiapp.network.ApiClient;
import com.app.awladi.awladiapp.network.ApiService;
import com.app.awladi.awladiapp.network.model.CategoryFeatures;
import com.app.awladi.awladiapp.network.model.Child;
import com.app.awladi.awladiapp.network.model.custom.Custom;
import com.app.awladi.awladiapp.network.model.custom.PercentageComparator;
import com.app.awladi.awladiapp.network.model.result.Total;
import com.bumptech.glide.Glide;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainReportsActivity extends AppCompatActivity implements View.OnClickListener {

    private final String TAG = MainReportsActivity.class.getSimpleName();
    ApiService apiService;
    ActivityMainReportsBinding mBinding;
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Filled by the five request callbacks in arrival order, then sorted. Positions 0 to 4 match
     * the first to fifth cards only after orderCustoms has run.
     */
    List<Custom> customList;
    Child child;
    /**
     * Latest response for category ids 1 to 5 respectively.
     */
    CategoryFeatures emanyCategory, slokyCategory, aklyCategory, nfsyCategory, osryCategory;
    /**
     * Receives each category's percentage, plus their average once all five have arrived.
     */
    Total totalResults = new Total();
    /**
     * Running sum and count of the percentages received in the current round; calculateTotal
     * resets them after the fifth, and onResume resets them at the start of a round.
     */
    int total = 0;
    int total_counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_reports);

        initToolbar();
        initRetrofit();
        getChildData();
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.includedToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("تقرير أولادي");
    }

    /**
     * The launching intent must carry a Child under "child". With an empty image string, the
     * default drawable is chosen by type 0 or 1, and any other type leaves the image view
     * unchanged.
     */
    private void getChildData() {
        child = (Child) getIntent().getSerializableExtra("child");
        mBinding.childName.setText(child.getName());
        if (child.getImg().equals("")) {
            if (child.getType() == 0) {
                mBinding.childImg.setImageDrawable(getResources().getDrawable(R.drawable.boy_default));
            } else if (child.getType() == 1) {
                mBinding.childImg.setImageDrawable(getResources().getDrawable(R.drawable.girl_default));
            }
        } else {
            Glide.with(this).load(child.getImg()).into(mBinding.childImg);
        }
    }

    private void initRetrofit() {
        apiService = ApiClient.getClient(this).create(ApiService.class);
        customList = new ArrayList<>();
    }

    /**
     * Called only when the list holds five entries. PercentageComparator decides the order, and
     * publishResults reads exactly indexes 0 to 4.
     */
    private void orderCustoms() {
        Collections.sort(customList, new PercentageComparator());
        publishResults();
        setOnClickListeners();
    }

    /**
     * Category id 1. The five set...Analytics methods differ only in category id, target field,
     * Total setter and title. Their callbacks all run on the main thread, so the list and the size
     * check are never touched concurrently.
     */
    private void setEmanyAnalytics() {
        disposable.add(apiService.getCategoryFeatures(child.getId(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CategoryFeatures>() {
                    @Override
                    public void onSuccess(CategoryFeatures categoryFeature) {
                        emanyCategory = categoryFeature;
                        Integer categoryPercentage = categoryFeature.getCategoryPercentage();
                        totalResults.setEmany(categoryPercentage);
                        calculateTotal(categoryPercentage);

                        customList.add(new Custom(categoryPercentage, "إيماني", 1));
                        // Responses can return in any order, so every callback repeats this check,
                        // and whichever one lands fifth triggers the ordering.
                        if (customList.size() == 5)
                            orderCustoms();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request adds nothing to the list. In that round the size never
                        // reaches five, the cards stay unfilled and onClick ignores taps.
                        Toast.makeText(MainReportsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void setSlokyAnalytics() {
        disposable.add(apiService.getCategoryFeatures(child.getId(), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CategoryFeatures>() {
                    @Override
                    public void onSuccess(CategoryFeatures categoryFeature) {
                        slokyCategory = categoryFeature;
                        Integer categoryPercentage = categoryFeature.getCategoryPercentage();
                        totalResults.setSloky(categoryPercentage);
                        calculateTotal(categoryPercentage);

                        customList.add(new Custom(categoryPercentage, "سلوكى", 2));
                        if (customList.size() == 5)
                            orderCustoms();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MainReportsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void setAklyAnalytics() {
        disposable.add(apiService.getCategoryFeatures(child.getId(), 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CategoryFeatures>() {
                    @Override
                    public void onSuccess(CategoryFeatures categoryFeature) {
                        aklyCategory = categoryFeature;
                        Integer categoryPercentage = categoryFeature.getCategoryPercentage();
                        totalResults.setAkly(categoryPercentage);
                        calculateTotal(categoryPercentage);

                        customList.add(new Custom(categoryPercentage, "عقلى", 3));
                        if (customList.size() == 5)
                            orderCustoms();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MainReportsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void setNfsyAnalytics() {
        disposable.add(apiService.getCategoryFeatures(child.getId(), 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CategoryFeatures>() {
                    @Override
                    public void onSuccess(CategoryFeatures categoryFeature) {
                        nfsyCategory = categoryFeature;
                        Integer categoryPercentage = categoryFeature.getCategoryPercentage();
                        totalResults.setNfsy(categoryPercentage);
                        calculateTotal(categoryPercentage);

                        customList.add(new Custom(categoryPercentage, "ادارة الذات", 4));
                        if (customList.size() == 5)
                            orderCustoms();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MainReportsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void setOsryAnalytics() {
        disposable.add(apiService.getCategoryFeatures(child.getId(), 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CategoryFeatures>() {
                    @Override
                    public void onSuccess(CategoryFeatures categoryFeature) {
                        osryCategory = categoryFeature;
                        Integer categoryPercentage = categoryFeature.getCategoryPercentage();
                        totalResults.setOsry(categoryPercentage);
                        calculateTotal(categoryPercentage);

                        customList.add(new Custom(categoryPercentage, "اسرى", 5));
                        if (customList.size() == 5)
                            orderCustoms();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MainReportsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Card n shows the entry at sorted position n-1, and its colour comes from that entry's
     * percentage.
     */
    private void publishResults() {
        setData(0, mBinding.firstTitle, mBinding.firstPrecentage);
        setAnalyticsColors(customList.get(0).getProgress(), mBinding.firstCardview, mBinding.firstLine);
        setData(1, mBinding.secondTitle, mBinding.secondPrecentage);
        setAnalyticsColors(customList.get(1).getProgress(), mBinding.secondCardview, mBinding.secondLine);
        setData(2, mBinding.thirdTitle, mBinding.thirdPrecentage);
        setAnalyticsColors(customList.get(2).getProgress(), mBinding.thirdCardview, mBinding.thirdLine);
        setData(3, mBinding.fourthTitle, mBinding.fourthPrecentage);
        setAnalyticsColors(customList.get(3).getProgress(), mBinding.fourthCardview, mBinding.fourthLine);
        setData(4, mBinding.fifthTitle, mBinding.fifthPrecentage);
        setAnalyticsColors(customList.get(4).getProgress(), mBinding.fifthCardview, mBinding.fifthLine);
    }

    /**
     * The percentage is shown as the number followed by a percent sign, for example 45 becomes
     * "45%".
     */
    private void setData(int index, TextView title, TextView percentage) {
        title.setText(customList.get(index).getTitle());
        percentage.setText(customList.get(index).getProgress() + "%");
    }

    private void setOnClickListeners() {
        mBinding.firstLayout.setOnClickListener(this);
        mBinding.secondLayout.setOnClickListener(this);
        mBinding.thirdLayout.setOnClickListener(this);
        mBinding.fourthLayout.setOnClickListener(this);
        mBinding.fifthLayout.setOnClickListener(this);
    }

    /**
     * Passes the child and the category type to the per-category screen; the bottom text is looked
     * up in Config for that type.
     */
    private void openFeatureAnalyticsActivity(int type) {
        Intent intent = new Intent(MainReportsActivity.this, FeatureAnalyticsActivity.class);
        intent.putExtra("child", child);
        intent.putExtra("type", type);
        intent.putExtra("bottomText", Config.getCategoryTitle(type));
        startActivity(intent);
    }

    /**
     * Integer average of the five percentages, truncated. For example, 70, 65, 80, 55 and 42 sum
     * to 312 and give 62.
     */
    private void calculateTotal(int percentage) {
        total_counter++;
        total += percentage;

        if (total_counter == 5) {
            int total_percentage = total / 5;

            if (total_percentage == 0)
                totalResults.setTotal(0);
            else
                totalResults.setTotal(total_percentage);

            // Reset after the fifth value so the next round starts from zero.
            total_counter = 0;
            total = 0;
        }
    }

    /**
     * Picks one of ten colour steps by upper bound in tens: up to 10 gets c10, 11-20 gets c20, and
     * so on up to 91-100 with c100. Negatives fall into the first step, and anything above 100
     * also gets c100. For example, 45 fails the 40 check and matches the 50 one, so it gets c50.
     */
    private void setAnalyticsColors(int avg, CardView cardView, View line) {
        if (avg <= 10) {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c10));
            line.setBackgroundColor(getResources().getColor(R.color.c10));
        } else if (avg <= 20) {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c20));
            line.setBackgroundColor(getResources().getColor(R.color.c20));
        } else if (avg <= 30) {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c30));
            line.setBackgroundColor(getResources().getColor(R.color.c30));
        } else if (avg <= 40) {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c40));
            line.setBackgroundColor(getResources().getColor(R.color.c40));
        } else if (avg <= 50) {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c50));
            line.setBackgroundColor(getResources().getColor(R.color.c50));
        } else if (avg <= 60) {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c60));
            line.setBackgroundColor(getResources().getColor(R.color.c60));
        } else if (avg <= 70) {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c70));
            line.setBackgroundColor(getResources().getColor(R.color.c70));
        } else if (avg <= 80) {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c80));
            line.setBackgroundColor(getResources().getColor(R.color.c80));
        } else if (avg <= 90) {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c90));
            line.setBackgroundColor(getResources().getColor(R.color.c90));
        } else if (avg <= 100) {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c100));
            line.setBackgroundColor(getResources().getColor(R.color.c100));
        } else {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c100));
            line.setBackgroundColor(getResources().getColor(R.color.c100));
        }
    }

    @Override
    public void onClick(View v) {
        // The list is refilled on each resume; until all five categories are back it cannot be
        // read by position.
        if (customList.size() < 5) {
            return;
        }
        // Each card maps to the type at its sorted position, so the same card can open a different
        // category after a new ordering.
        switch (v.getId()) {
            case R.id.fifth_layout:
                openFeatureAnalyticsActivity(customList.get(4).getType());
                break;
            case R.id.first_layout:
                openFeatureAnalyticsActivity(customList.get(0).getType());
                break;
            case R.id.fourth_layout:
                openFeatureAnalyticsActivity(customList.get(3).getType());
                break;
            case R.id.second_layout:
                openFeatureAnalyticsActivity(customList.get(1).getType());
                break;
            case R.id.third_layout:
                openFeatureAnalyticsActivity(customList.get(2).getType());
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow closes this screen by finishing it; the super call still runs
            // afterwards.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clearing here makes each resume a fresh round, so coming back from the category screen
        // refetches all five categories and redraws the cards.
        customList.clear();
        total_counter = 0;
        total = 0;

        setEmanyAnalytics();
        setSlokyAnalytics();
        setAklyAnalytics();
        setNfsyAnalytics();
        setOsryAnalytics();
    }
}
