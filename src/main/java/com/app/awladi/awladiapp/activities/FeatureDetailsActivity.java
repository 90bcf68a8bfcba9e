/*
 * Shows one feature of a child's category and lets the user rate it. The feature is loaded by
 * child id and featureId and bound to the layout. Tapping the progress card opens a menu of
 * percentages from 10 to 100, and the choice is sent to the server. On success the screen updates
 * locally, plays a sound, shows fireworks at 100, and then recomputes the results. That step
 * re-reads all five categories and records one Result for this category and one for the total. The
 * edit button opens an editing screen whose returned following points are copied into the feature.
 * Leaving the screen always reports RESULT_OK, so the caller reloads.
 */
package com.app.awladi.awladiapp.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.databinding.ActivityFeatureDetailsBinding;
import com.app.awladi.awladiapp.network.ApiClient;
import com.app.awladi.awladiapp.network.ApiService;
import com.app.awladi.awladiapp.network.model.CategoryFeatures;
import com.app.awladi.awladiapp.network.model.Child;
import com.app.awladi.awladiapp.network.model.Feature;
import com.app.awladi.awladiapp.network.model.result.Result;
import com.app.awladi.awladiapp.network.model.result.Total;
import com.bumptech.glide.Glide;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class FeatureDetailsActivity extends AppCompatActivity {

    private final String TAG = FeatureDetailsActivity.class.getSimpleName();

    ActivityFeatureDetailsBinding mBinding;
    ApiService apiService;

    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Null until getFeatureData succeeds. The edit button and the progress card do nothing until
     * then, since the edit screen and updateFeaturePercentage both read it.
     */
    Feature feature;
    Child child;
    /**
     * Both come from the intent and default to 1 when missing; type is the category from 1 to 5.
     */
    int type, featureId;

    private final int RESULT_REQUEST_CODE = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feature_details);

        // Must run first, because the background, child view and both requests read these values.
        getIntentData();

        setBackground();

        initToolbar();

        setChildData();

        initRetrofit();

        getFeatureData();

        setOnClickListeners();

    }

    private void getIntentData() {
        child = (Child) getIntent().getSerializableExtra("child");
        type = getIntent().getIntExtra("type", 1);
        featureId = getIntent().getIntExtra("featureId", 1);
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.includedToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("تفاصيل السمة");
    }


    private void initRetrofit() {
        apiService = ApiClient.getClient(this).create(ApiService.class);
    }

    private void setChildData() {
        mBinding.childName.setText(child.getName());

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

    private void getFeatureData() {
        // Runs on the IO scheduler, with the callback on the main thread, and is added to
        // disposable so onDestroy cancels it.
        disposable.add(apiService.getFeatureData(child.getId(), featureId)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new DisposableSingleObserver<Feature>() {
                    @Override
                    public void onSuccess(Feature feature) {
                        // Stored before anything else so the click handlers,
                        // updateFeaturePercentage and onActivityResult can use it from now on.
                        FeatureDetailsActivity.this.feature = feature;

                        mBinding.setFeature(feature);
                        // The percentage text is revealed only once real data is bound.
                        mBinding.progressText.setVisibility(View.VISIBLE);

                        // Zero gets a fixed color instead of a band color, the same rule
                        // FeatureAnalyticsActivity uses.
                        if (feature.getPercentage() == 0) {
                            mBinding.progressCardview.setCardBackgroundColor(getResources().getColor(R.color.analyticsAbove50));
                        } else {
                            setAnalyticsColors(feature.getPercentage(), mBinding.progressCardview);

                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(FeatureDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void setOnClickListeners() {
        mBinding.editFollowingPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feature == null) {
                    return;
                }
                Intent intent = new Intent(FeatureDetailsActivity.this, EditFollowingPointsActivity.class);
                intent.putExtra("feature", feature);
                intent.putExtra("child", child);
                // Reads the type from the intent again with the same default, so it equals the
                // type field.
                intent.putExtra("type", getIntent().getIntExtra("type", 1));

                startActivityForResult(intent, RESULT_REQUEST_CODE);
            }
        });

        mBinding.progressCardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feature != null) {
                    openOptionMenu(v);
                }
            }
        });
    }


    //PopupMenu
    public void openOptionMenu(View v) {
        PopupMenu popup = new PopupMenu(v.getContext(), v);//Creating the instance of PopupMenu
        // Each measure_menu item maps to one percentage and one raw sound name from a string
        // resource.
        popup.getMenuInflater().inflate(R.menu.measure_menu, popup.getMenu());//Inflating the Popup using xml file
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // For example, ninty sends 90 with sound_great. An unlisted item does nothing, but
                // the click still counts as handled by returning true.
                switch (item.getItemId()) {
                    case R.id.hundred:
                        updateFeaturePercentage(100, getString(R.string.sound_fireworks));

                        break;
                    case R.id.ninty:
                        updateFeaturePercentage(90, getString(R.string.sound_great));

                        break;
                    case R.id.eighty:
                        updateFeaturePercentage(80, getString(R.string.sound_excellent));

                        break;
                    case R.id.seventy:
                        updateFeaturePercentage(70, getString(R.string.sound_excellent));

                        break;
                    case R.id.sixty:
                        updateFeaturePercentage(60, getString(R.string.sound_good));

                        break;
                    case R.id.fifty:
                        updateFeaturePercentage(50, getString(R.string.sound_good));

                        break;
                    case R.id.forty:
                        updateFeaturePercentage(40, getString(R.string.sound_good));

                        break;
                    case R.id.thirty:
                        updateFeaturePercentage(30, getString(R.string.sound_good));

                        break;
                    case R.id.twenty:
                        updateFeaturePercentage(20, getString(R.string.sound_good));

                        break;
                    case R.id.ten:
                        updateFeaturePercentage(10, getString(R.string.sound_good));

                        break;
                }

                return true;
            }
        });

        popup.show();//showing popup menu
    }

    public void updateFeaturePercentage(int updatedPercentage, String soundName) {
        // Needs feature to be non-null, which holds because only the progress card calls this and
        // it checks first. The local feature and views change only after the server accepts the
        // value, so a failed request leaves the old percentage shown.
        disposable.add(apiService.updateFeaturePercentage(child.getId(), feature.getId(), updatedPercentage)
                .subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeWith(new DisposableSingleObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                feature.setPercentage(updatedPercentage);
                                // The value is followed by the percentage string resource, for
                                // example 70 and that suffix.
                                mBinding.progressText.setText(updatedPercentage + getString(R.string.percentage));

                                setAnalyticsColors(updatedPercentage, mBinding.progressCardview);
                                playSound(soundName);

                                if (updatedPercentage == 100) {
                                    playFireworksAnimation();
                                }

                                // Runs only after the update succeeded, so the re-read categories
                                // already include the new rating.
                                getAvgPrecentage(child.getId(), type);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(FeatureDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }));

    }

    /**
     * Reads the five categories again and records the rated category's new percentage and the new
     * total, the mean of the five.
     */
    private void getAvgPrecentage(int childId, int type) {
        // One request per category from 1 to 5, in order, so responses[i] later belongs to
        // category i + 1.
        List<Single<CategoryFeatures>> categories = new ArrayList<>();
        for (int category = 1; category <= 5; category++) {
            categories.add(apiService.getCategoryFeatures(childId, category));
        }
        // zip waits for all five requests and calls onSuccess once. If any single request fails,
        // onError runs instead and no results are recorded.
        disposable.add(Single.zip(categories, new Function<Object[], Total>() {
                    @Override
                    public Total apply(Object[] responses) {
                        Total totalResults = new Total();
                        // Indexes 0 to 4 fill emany, sloky, akly, nfsy and osry, the same order
                        // setBackground uses for types 1 to 5.
                        totalResults.setEmany(((CategoryFeatures) responses[0]).getCategoryPercentage());
                        totalResults.setSloky(((CategoryFeatures) responses[1]).getCategoryPercentage());
                        totalResults.setAkly(((CategoryFeatures) responses[2]).getCategoryPercentage());
                        totalResults.setNfsy(((CategoryFeatures) responses[3]).getCategoryPercentage());
                        totalResults.setOsry(((CategoryFeatures) responses[4]).getCategoryPercentage());
                        return totalResults;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Total>() {
                    @Override
                    public void onSuccess(Total totalResults) {
                        int[] categoryPercentages = {totalResults.getEmany(), totalResults.getSloky(),
                                totalResults.getAkly(), totalResults.getNfsy(), totalResults.getOsry()};
                        // type - 1 picks this screen's category, for example type 3 gives index 2,
                        // akly. type must lie between 1 and 5 to stay within the array.
                        createNewResultForType(childId, categoryPercentages[type - 1], type);
                        // The two records are sent as separate requests, so one can succeed while
                        // the other fails.
                        createNewResultForTotal(childId, totalResults.calculateTotal());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(FeatureDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    // The total is recorded as a Result of type 0.
    private void createNewResultForTotal(int childId, int total) {
        createNewResultForType(childId, total, 0);
    }

    private void createNewResultForType(int childId, int total, int typeID) {
        // A successful response is ignored; only a failure is surfaced, as a toast.
        disposable.add(apiService.createNewResult(new Result(childId, total, typeID)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(FeatureDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }));
    }

    private void setAnalyticsColors(int progress, CardView cardView) {
        // Same ten-point bands as FeatureAnalyticsActivity: 10 or less gives c10, for example 55
        // gives c60, and anything over 90 gives c100.
        if (progress <= 10)
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c10));
        else if (progress <= 20)
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c20));
        else if (progress <= 30)
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c30));
        else if (progress <= 40)
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c40));
        else if (progress <= 50)
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c50));
        else if (progress <= 60)
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c60));
        else if (progress <= 70)
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c70));
        else if (progress <= 80)
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c80));
        else if (progress <= 90)
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c90));
        else if (progress <= 100)
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c100));
        else
            cardView.setCardBackgroundColor(getResources().getColor(R.color.c100));

    }

    private void playSound(String soundName) {
        // Resolves the name to a raw resource id at runtime, so soundName must name an existing
        // file in res/raw.
        int resID = getResources().getIdentifier(soundName, "raw", getPackageName());
        MediaPlayer mediaPlayer = MediaPlayer.create(this, resID);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Frees the player once playback ends, since the method keeps no other reference
                // to it.
                mp.release();
            }
        });
        mediaPlayer.start(); // no need to call prepare(); create() does that for you
    }

    private void playFireworksAnimation() {
        // Confetti starts from a line just above the view, spanning its width plus 50 px on each
        // side, and flies in all directions. It is emitted for 5 seconds, and each piece fades out
        // after 2 seconds. The width is read at call time, after the layout has been measured.
        mBinding.konfettiView.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                .setDirection(0.0, 359.0)
                .setSpeed(4f, 7f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(Shape.RECT, Shape.CIRCLE)
                .addSizes(new Size(12, 5f))
                .setPosition(-50f, mBinding.konfettiView.getWidth() + 50f, -50f, -50f)
                .streamFor(300, 5000L);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up goes through onBackPressed so both exits set the same RESULT_OK.
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == RESULT_REQUEST_CODE) {
            // Runs only for the edit screen's OK result. feature is already set, because the edit
            // button refuses to open before it is loaded.
            String followingPoints = data.getStringExtra("following_points");

            feature.setFollowingPoints(followingPoints);
            mBinding.followingPoints.setText(followingPoints);
        }
    }

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        // Always OK, even when nothing changed, so FeatureAnalyticsActivity reloads on every
        // return.
        setResult(RESULT_OK, returnIntent);
        finish();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the loads, updates and result posts still pending so their callbacks do not
        // touch destroyed views.
        disposable.dispose();
    }
}
