/*
 * Shows one child's progress screen: the child's name and photo, a warning dialog when the child's
 * age falls outside the range of their current stage, and a percentage for each of five categories
 * fetched from the server. onCreate reads the child from the intent and prepares the toolbar, the
 * photo and the API service. Each onResume starts five requests, for category ids 1 to 5. Every
 * result updates its own card and feeds the shared total and total_counter fields, and the average
 * is drawn once all five have answered. Tapping a category opens its detail screen, and the two
 * icons open the chart and reports screens.
 */
package com.app.awladi.awladiapp.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.app.awladi.awladiapp.databinding.ActivityGeneralAnalyticsBinding;
import com.app.awladi.awladiapp.network.ApiClient;
import com.app.awladi.awladiapp.network.ApiService;
import com.app.awladi.awladiapp.network.model.CategoryFeatures;
import com.app.awladi.awladiapp.network.model.Child;
import com.app.awladi.awladiapp.network.model.result.Total;
import com.bumptech.glide.Glide;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

public class GeneralAnalyticsActivity extends AppCompatActivity implements View.OnClickListener {

    private final String TAG = GeneralAnalyticsActivity.class.getSimpleName();

    ActivityGeneralAnalyticsBinding mBinding;
    /**
     * Read from the "child_data" extra in onCreate and passed on to the other screens under the
     * "child" key. Almost every method dereferences it without a null check.
     */
    Child child;

    // used to calculate the total percentage of all features
    int total;
    /**
     * Number of category results received in the current round. calculateTotal raises it from 0 to
     * 5 and then resets it.
     */
    int total_counter;
    /**
     * Keeps the last percentage of each category and the overall average. A zero result is stored
     * as 0 here, just as a real percentage would be.
     */
    Total totalResults = new Total();


    // Retrofit
    ApiService apiService;
    /**
     * Holds every request subscription so that onDestroy can dispose of them all together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    // Category Features Objects
    CategoryFeatures emanyCategory, slokyCategory, aklyCategory, nfsyCategory, osryCategory;

    // request codes
    private final int AnalyticsChangedRequestCode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: the intent data must be read before setChildData and
        // checkChildAge use child, and apiService must exist before onResume, which runs after
        // onCreate, starts the requests.
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_general_analytics);

        initToolbar();
        getIntentData();
        setChildData();
        initRetrofit();
        checkChildAge();
    }

    private void getIntentData() {
        child = (Child) getIntent().getSerializableExtra("child_data");
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.includedToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("الأحصائيات");
    }

    private void setChildData() {
        mBinding.childName.setText(child.getName());
        // An empty image string means the child has no uploaded photo. In that case a default
        // drawable is chosen by type, where 0 is a boy and 1 is a girl. Any other type leaves the
        // image view as it is.
        if (child.getImg().equals("")) {
            if (child.getType() == 0) { // boy
                mBinding.childImg.setImageDrawable(getResources().getDrawable(R.drawable.boy_default));
            } else if (child.getType() == 1) { // girl
                mBinding.childImg.setImageDrawable(getResources().getDrawable(R.drawable.girl_default));
            }
        } else {
            // Glide loads the image string as a path or URL into the view asynchronously.
            Glide.with(this).load(child.getImg()).into(mBinding.childImg);
        }
    }

    private void initRetrofit() {
        apiService = ApiClient.getClient(this).create(ApiService.class);
    }

    private void checkChildAge() {
        // Expects a day/month/year string split on "/". Fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException, so
        // either one crashes onCreate.
        String[] birthDateSplit = child.getBirth_date().split("/");
        Calendar birthCal = Calendar.getInstance();
        birthCal.set(Calendar.YEAR, Integer.valueOf(birthDateSplit[2]));
        // Calendar months are zero-based, so a stored month of 1 becomes 0.
        birthCal.set(Calendar.MONTH, (Integer.valueOf(birthDateSplit[1])) - 1);
        birthCal.set(Calendar.DAY_OF_MONTH, Integer.valueOf(birthDateSplit[0]));
        Calendar currentDateCal = Calendar.getInstance();

        // Age in whole years, which is compared with the stage ranges below. Stage values outside
        // 1 to 6 match no case, so no check is made.
        int age = getDifferenceYears(currentDateCal, birthCal);
        switch (child.getStage()) {
            case 1:
                isRightStage(age, 1, 3);
                break;
            case 2:
                isRightStage(age, 3, 5);
                break;
            case 3:
                isRightStage(age, 6, 8);
                break;
            case 4:
                isRightStage(age, 9, 11);
                break;
            case 5:
                isRightStage(age, 12, 14);
                break;
            case 6:
                isRightStage(age, 15, 18);
                break;
        }
    }

    /**
     * Both bounds are inclusive. For example, stage 2 accepts ages 3 to 5, so an age of 6 shows
     * the dialog. An age of 3 fits both stage 1 and stage 2.
     */
    private void isRightStage(int age, int minStageAge, int maxStageAge) {
        if (age > maxStageAge || age < minStageAge)
            showInappropriateAgeDialog(age);
    }

    /**
     * The message puts the computed age into a fixed Arabic text. The dialog can be dismissed by
     * its single button or by tapping outside it, and nothing else changes.
     */
    private void showInappropriateAgeDialog(int age) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("عمر الطفل الان " + age + " المنهج الحالي غير مناسب لسنه");
        builder.setCancelable(true);

        builder.setPositiveButton(
                "حسنا",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });


        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Requests category 1 for this child. The request runs on the io scheduler and the callbacks
     * run on the main thread, so they can touch the binding directly. The other four methods
     * follow the same pattern with ids 2 to 5.
     */
    private void setEmanyAnalytics() {
        disposable.add(
                apiService.getCategoryFeatures(child.getId(), 1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<CategoryFeatures>() {
                            @Override
                            public void onSuccess(CategoryFeatures categoryFeature) {
                                emanyCategory = categoryFeature;
                                Integer categoryPercentage = categoryFeature.getCategoryPercentage();
                                // A 0 percentage shows a fixed start label and leaves the card
                                // colour unchanged, but it still counts as one of the five
                                // results. Unboxing the Integer here throws if the server sends a
                                // null percentage.
                                if (categoryPercentage == 0) {
                                    mBinding.emanyPrecentage.setText("ابدأ");
                                    totalResults.setEmany(0);
                                    calculateTotal(0);
                                } else {
                                    setAnalyticsColors(categoryPercentage, mBinding.emanyCardview, mBinding.emanyLine);
                                    mBinding.emanyPrecentage.setText(categoryPercentage+"%");
                                    totalResults.setEmany(categoryPercentage);
                                    calculateTotal(categoryPercentage);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed request only shows a toast. It never calls
                                // calculateTotal, so total_counter cannot reach 5 in this round
                                // and the overall card keeps its previous value.
                                Toast.makeText(GeneralAnalyticsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }));
    }

    /**
     * Same as setEmanyAnalytics, but for category id 2 and the sloky views.
     */
    private void setSlokyAnalytics() {
        disposable.add(
                apiService.getCategoryFeatures(child.getId(), 2)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<CategoryFeatures>() {
                            @Override
                            public void onSuccess(CategoryFeatures categoryFeature) {
                                slokyCategory = categoryFeature;
                                Integer categoryPercentage = categoryFeature.getCategoryPercentage();
                                if (categoryPercentage == 0) {
                                    mBinding.slokyPrecentage.setText("ابدأ");
                                    totalResults.setSloky(0);
                                    calculateTotal(0);
                                } else {
                                    setAnalyticsColors(categoryPercentage, mBinding.slokyCardview, mBinding.slokyLine);
                                    mBinding.slokyPrecentage.setText(categoryPercentage+"%");
                                    totalResults.setSloky(categoryPercentage);
                                    calculateTotal(categoryPercentage);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(GeneralAnalyticsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }));
    }

    /**
     * Same flow for category id 3 and the akly views.
     */
    private void setAklyAnalytics() {
        disposable.add(
                apiService.getCategoryFeatures(child.getId(), 3)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<CategoryFeatures>() {
                            @Override
                            public void onSuccess(CategoryFeatures categoryFeature) {
                                aklyCategory = categoryFeature;
                                Integer categoryPercentage = categoryFeature.getCategoryPercentage();
                                if (categoryPercentage == 0) {
                                    mBinding.aklyPrecentage.setText("ابدأ");
                                    totalResults.setAkly(0);
                                    calculateTotal(0);
                                } else {
                                    setAnalyticsColors(categoryPercentage, mBinding.aklyCardview, mBinding.aklyLine);
                                    mBinding.aklyPrecentage.setText(categoryPercentage+"%");
                                    totalResults.setAkly(categoryPercentage);
                                    calculateTotal(categoryPercentage);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(GeneralAnalyticsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }));
    }

    /**
     * Same flow for category id 4 and the nfsy views.
     */
    private void setNfsyAnalytics() {
        disposable.add(
                apiService.getCategoryFeatures(child.getId(), 4)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<CategoryFeatures>() {
                            @Override
                            public void onSuccess(CategoryFeatures categoryFeature) {
                                nfsyCategory = categoryFeature;
                                Integer categoryPercentage = categoryFeature.getCategoryPercentage();
                                if (categoryPercentage == 0) {
                                    mBinding.nfsyPrecentage.setText("ابدأ");
                                    totalResults.setNfsy(0);
                                    calculateTotal(0);
                                } else {
                                    setAnalyticsColors(categoryPercentage, mBinding.nfsyCardview, mBinding.nfsyLine);
                                    mBinding.nfsyPrecentage.setText(categoryPercentage+"%");
                                    totalResults.setNfsy(categoryPercentage);
                                    calculateTotal(categoryPercentage);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(GeneralAnalyticsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }));
    }

    /**
     * Same flow for category id 5 and the osry views.
     */
    private void setOsryAnalytics() {
        disposable.add(
                apiService.getCategoryFeatures(child.getId(), 5)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<CategoryFeatures>() {
                            @Override
                            public void onSuccess(CategoryFeatures categoryFeature) {
                                osryCategory = categoryFeature;
                                Integer categoryPercentage = categoryFeature.getCategoryPercentage();
                                if (categoryPercentage == 0) {
                                    mBinding.osryPrecentage.setText("ابدأ");
                                    totalResults.setOsry(0);
                                    calculateTotal(0);
                                } else {
                                    setAnalyticsColors(categoryPercentage, mBinding.osryCardview, mBinding.osryLine);
                                    mBinding.osryPrecentage.setText(categoryPercentage+"%");
                                    totalResults.setOsry(categoryPercentage);
                                    calculateTotal(categoryPercentage);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(GeneralAnalyticsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }));
    }


    /**
     * The activity itself handles every click. onClick tells the views apart by id. This runs on
     * each resume, and it replaces each listener with the same object.
     */
    private void setOnClickListeners() {
        mBinding.osryLayout.setOnClickListener(this);
        mBinding.emanyLayout.setOnClickListener(this);
        mBinding.slokyLayout.setOnClickListener(this);
        mBinding.aklyLayout.setOnClickListener(this);
        mBinding.nfsyLayout.setOnClickListener(this);
        mBinding.analyticsIcon.setOnClickListener(this);
        mBinding.reportsIcon.setOnClickListener(this);
    }

    /**
     * The type is the same category number used in the requests, from 1 to 5. It is also used to
     * look up the title text passed as "bottomText".
     */
    private void openFeatureAnalyticsActivity(int type) {
        Intent intent = new Intent(this, FeatureAnalyticsActivity.class);
        intent.putExtra("child", child);
        intent.putExtra("type", type);
        intent.putExtra("bottomText", Config.getCategoryTitle(type));
        startActivity(intent);
    }

    /**
     * Picks a colour in steps of ten, with an inclusive upper bound. For example, 35 gives c40,
     * exactly 10 gives c10, and 0 or a negative value also gives c10. Anything above 100 shares
     * c100 with the 90 to 100 band. The card and its line always get the same colour.
     */
    private void setAnalyticsColors(int avg, CardView cardView, View line) {
        if (avg <= 10) { // 0 -> 10
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c10));
            line.setBackgroundColor(getResources().getColor(R.color.c10));
        } else if (avg <= 20) { // 10 -> 20
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c20));
            line.setBackgroundColor(getResources().getColor(R.color.c20));
        } else if (avg <= 30) { // 20 -> 30
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c30));
            line.setBackgroundColor(getResources().getColor(R.color.c30));
        } else if (avg <= 40) { // 30 -> 40
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c40));
            line.setBackgroundColor(getResources().getColor(R.color.c40));
        } else if (avg <= 50) { // 40 -> 50
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c50));
            line.setBackgroundColor(getResources().getColor(R.color.c50));
        } else if (avg <= 60) { // 50 -> 60
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c60));
            line.setBackgroundColor(getResources().getColor(R.color.c60));
        } else if (avg <= 70) { // 60 -> 70
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c70));
            line.setBackgroundColor(getResources().getColor(R.color.c70));
        } else if (avg <= 80) { // 70 -> 80
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c80));
            line.setBackgroundColor(getResources().getColor(R.color.c80));
        } else if (avg <= 90) { // 80 -> 90
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c90));
            line.setBackgroundColor(getResources().getColor(R.color.c90));
        } else if (avg <= 100) { // 90 -> 100
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c100));
            line.setBackgroundColor(getResources().getColor(R.color.c100));
        } else { // above 100
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c100));
            line.setBackgroundColor(getResources().getColor(R.color.c100));
        }
    }

    /**
     * Callbacks can arrive in any order, so this counts results rather than tracking which
     * category answered. All callbacks run on the main thread, so the two fields are never updated
     * at the same time.
     */
    private void calculateTotal(int percentage) {
        total_counter++;
        total += percentage;
        if (total_counter == 5) { // 5 for all features
            // Integer division truncates. For example, 80, 60, 0, 45 and 50 sum to 235, and 235 /
            // 5 gives 47, which is shown as "47" plus the percentage string and coloured c50. Any
            // sum below 5 averages to 0 and shows the start label instead.
            int total_percentage = total / 5; // 5 for all features
            if (total_percentage == 0) {
                mBinding.totalPrecentage.setText("ابدأ");
                totalResults.setTotal(0);
            }
            else {
                totalResults.setTotal(total_percentage);
                mBinding.totalPrecentage.setText(total_percentage + getString(R.string.percentage));
                setAnalyticsColors(total_percentage, mBinding.totalCardview, mBinding.totalLine);
            }
            // Both accumulators are reset after every fifth value and on each resume, so each
            // onResume round of five requests is averaged on its own.
            total_counter = 0;
            total = 0;
        }
    }

    /**
     * Subtracts the years and then takes one off if the birthday has not yet come this year. For
     * example, a year gap of 7 with the birth month later than the current month gives 6. The same
     * happens with the same month and a later day. Calendar.DATE is the day of the month.
     */
    private int getDifferenceYears(Calendar currentCal, Calendar birthCal) {
        int diff = currentCal.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR);
        if (birthCal.get(Calendar.MONTH) > currentCal.get(Calendar.MONTH) || (birthCal.get(Calendar.MONTH) == currentCal.get(Calendar.MONTH) && birthCal.get(Calendar.DATE) > currentCal.get(Calendar.DATE)))
            diff--;
        return diff;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen. The call still falls through to the
        // superclass afterwards.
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
        // Disposing cancels any request still in flight, so none of its callbacks can touch the
        // views of a destroyed activity.
        disposable.dispose();
    }

    @Override
    public void onClick(View v) {
        // The category layout ids map to the same numbers as the requests: emany 1, sloky 2, akly
        // 3, nfsy 4 and osry 5.
        switch (v.getId()) {
            case R.id.akly_layout:
                openFeatureAnalyticsActivity(3);
                break;
            case R.id.emany_layout:
                openFeatureAnalyticsActivity(1);
                break;
            case R.id.sloky_layout:
                openFeatureAnalyticsActivity(2);
                break;
            case R.id.nfsy_layout:
                openFeatureAnalyticsActivity(4);
                break;
            case R.id.osry_layout:
                openFeatureAnalyticsActivity(5);
                break;
            case R.id.analytics_icon:
                // The analytics icon opens the chart screen with chartType 0 for this child.
                Intent intent = new Intent(this, ChartActivity.class);
                intent.putExtra("child", child);
                intent.putExtra("chartType",0);
                startActivity(intent);
                break;
            case R.id.reports_icon:
                // The reports icon opens the reports screen for the same child.
                Intent intent1 = new Intent(this, MainReportsActivity.class);
                intent1.putExtra("child", child);
                startActivity(intent1);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A round cut short by a failed request must not count toward this one.
        total_counter = 0;
        total = 0;
        // All five categories are fetched again on every resume, so values changed on a screen
        // opened from here show up on return. Each result then calls calculateTotal once.
        setEmanyAnalytics();
        setSlokyAnalytics();
        setAklyAnalytics();
        setNfsyAnalytics();
        setOsryAnalytics();
        setOnClickListeners();
    }
}
