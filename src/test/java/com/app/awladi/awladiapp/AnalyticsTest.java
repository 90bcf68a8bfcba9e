/*
 * Robolectric tests of the child analytics screens: the overview, category features, feature
 * details, the reports and the charts. Each test scripts server answers with the harness's answer
 * method, starts a screen, and then checks what the screen shows and the requests recorded in
 * requests. Most tests begin with answerCategories, which answers every getCategoryFeatures call
 * with a fixed percentage per category_id and the same three features. child builds the Child
 * extra from a birth date relative to today, so the age checks stay correct on any run date. The
 * remaining private methods read texts, card colours, list rows and chart points back out of the
 * views.
 */
package com.app.awladi.awladiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.awladi.awladiapp.activities.ChartActivity;
import com.app.awladi.awladiapp.activities.EditFollowingPointsActivity;
import com.app.awladi.awladiapp.activities.FeatureAnalyticsActivity;
import com.app.awladi.awladiapp.activities.FeatureDetailsActivity;
import com.app.awladi.awladiapp.activities.FeaturesReportsActivity;
import com.app.awladi.awladiapp.activities.GeneralAnalyticsActivity;
import com.app.awladi.awladiapp.activities.MainReportsActivity;
import com.app.awladi.awladiapp.network.model.Child;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class AnalyticsTest extends AppHarness {

    /**
     * Three features with percentages 70, 0 and 35. Only the second has non-empty following
     * points, and the third has no followingPoints key at all.
     */
    private static final String FEATURES = "[{\"id\":11,\"feature_name\":\"الصدق\",\"percentage\":70,\"followingPoints\":\"\"},"
            + "{\"id\":12,\"feature_name\":\"الأمانة\",\"percentage\":0,\"followingPoints\":\"يراجع يوميا\"},"
            + "{\"id\":13,\"feature_name\":\"الصبر\",\"percentage\":35}]";
    /**
     * Detail answer for feature 13, with 35% and following points. The start helper always passes
     * featureId 13 to match it.
     */
    private static final String FEATURE = "{\"id\":13,\"feature_name\":\"الصبر\",\"verification_aspects\":\"ينتظر دوره\","
            + "\"suggested_activities\":\"لعبة الانتظار\",\"percentage\":35,\"followingPoints\":\"يحتاج تذكيرا\"}";

    @Test
    public void overviewShowsEachCategoryAndTheirMean() {
        // Categories 1 to 5 get 40, 0, 55, 20 and 18. Their sum is 133, and 133 / 5 = 26.6 is
        // shown as 26. Because 26 falls in the 30 band, the total card is expected in c30.
        answerCategories(40, 0, 55, 20, 18);
        ActivityController<GeneralAnalyticsActivity> controller = overview(child(7, 0));
        GeneralAnalyticsActivity overview = controller.get();

        assertEquals(5, count("getCategoryFeatures"));
        List<String> asked = new ArrayList<>();
        for (RecordedRequest request : requests) {
            assertEquals("3", part(request, "child_id"));
            asked.add(part(request, "category_id"));
        }
        // One request per category, all for child 3 and asked in category order 1 to 5.
        assertEquals(Arrays.asList("1", "2", "3", "4", "5"), asked);
        assertEquals("40%", text(overview, R.id.emany_precentage));
        assertEquals(color(R.color.c40), cardColor(overview, R.id.emany_cardview));
        assertEquals(color(R.color.c40), ((ColorDrawable) overview.findViewById(R.id.emany_line).getBackground()).getColor());
        // A 0% category shows this word instead of "0%".
        assertEquals("ابدأ", text(overview, R.id.sloky_precentage));
        assertEquals("55%", text(overview, R.id.akly_precentage));
        assertEquals("26" + overview.getString(R.string.percentage), text(overview, R.id.total_precentage));
        assertEquals(color(R.color.c30), cardColor(overview, R.id.total_cardview));

        // coming back asks again and averages the new round alone
        controller.pause().resume();
        idle();
        assertEquals(10, count("getCategoryFeatures"));
        assertEquals("26%", text(overview, R.id.total_precentage));

        // a round cut short by a failed category does not count toward the next one
        answer("getCategoryFeatures", request -> part(request, "category_id").equals("3") ? "" : "{\"category_percentage\":90}");
        controller.pause().resume();
        idle();
        answerCategories(40, 0, 55, 20, 18);
        controller.pause().resume();
        idle();
        assertEquals("26%", text(overview, R.id.total_precentage));
    }

    @Test
    public void ageOutsideTheStageRangeIsPointedOut() {
        answerCategories(40, 0, 55, 20, 18);
        // The stage is 3 (ages 6 to 8). Age 6 fits, and a child whose ninth birthday is tomorrow
        // is still 8, so neither raises the alert.
        overview(child(6, 0));
        overview(child(9, 1));
        assertNull("6 today and 8 until tomorrow fit stage 3", ShadowAlertDialog.getLatestAlertDialog());

        // Age 9 is outside stage 3, so the alert appears with the age in its message.
        overview(child(9, 0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("عمر الطفل الان 9 المنهج الحالي غير مناسب لسنه", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void categoryOpensItsFeaturesChartAndReport() {
        answerCategories(40, 0, 55, 20, 18);
        GeneralAnalyticsActivity overview = overview(child(7, 0)).get();
        overview.findViewById(R.id.akly_layout).performClick();
        FeatureAnalyticsActivity features = next(overview, FeatureAnalyticsActivity.class);

        assertEquals(3, features.getIntent().getIntExtra("type", 0));
        assertEquals("عقلى", features.getSupportActionBar().getTitle());
        assertEquals("عقلى", text(features, R.id.title));
        assertEquals("3", part(request("getCategoryFeatures"), "category_id"));
        assertEquals("55%", text(features, R.id.progress_text));
        assertEquals(Arrays.asList("الصدق", "الأمانة", "الصبر"), names(rows(features)));

        features.findViewById(R.id.analytics_icon).performClick();
        ChartActivity chart = next(features, ChartActivity.class);
        // A chart opened from category 3 shows only the category 3 line chart; the other five are
        // gone.
        assertEquals(3, chart.getIntent().getIntExtra("chartType", 0));
        int[] charts = {R.id.line_chart_total, R.id.line_chart_emany, R.id.line_chart_sloky,
                R.id.line_chart_akly, R.id.line_chart_nfsy, R.id.line_chart_osry};
        for (int id : charts) {
            assertEquals(id == R.id.line_chart_akly ? View.VISIBLE : View.GONE, chart.findViewById(id).getVisibility());
        }

        features.findViewById(R.id.reports_icon).performClick();
        FeaturesReportsActivity report = next(features, FeaturesReportsActivity.class);
        assertEquals("عقلى", report.getSupportActionBar().getTitle());
        // The report lists the features by ascending percentage: 0, then 35, then 70.
        assertEquals(Arrays.asList("الأمانة", "الصبر", "الصدق"), names(rows(report)));
    }

    @Test
    public void ratingShowsCelebratesAndRecordsTheResults() {
        answerCategories(40, 0, 55, 20, 18);
        answer("getFeatureData", FEATURE);
        answer("addResult", "done");
        answer("result/create.php", "done");
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Gives the raw fireworks resource a 1000 ms media length, so a ShadowMediaPlayer can
        // prepare and start it. The create listener keeps every player built, so the test can
        // count them.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName()
                + "/" + R.raw.fireworks), new ShadowMediaPlayer.MediaInfo(1000, 0));
        assertNotNull(context.getResources().openRawResourceFd(R.raw.fireworks));

        FeatureAnalyticsActivity features = start(FeatureAnalyticsActivity.class, child(7, 0), 3);
        rows(features).get(2).performClick();
        FeatureDetailsActivity details = next(features, FeatureDetailsActivity.class);
        assertEquals("13", part(request("getFeatureData"), "feature_id"));
        assertEquals("35%", text(details, R.id.progress_text));

        details.findViewById(R.id.progress_cardview).performClick();
        choose(R.id.hundred);
        idle();

        RecordedRequest rating = request("addResult");
        assertEquals("3", part(rating, "child_id"));
        assertEquals("13", part(rating, "feature_id"));
        assertEquals("100", part(rating, "percentage"));
        assertEquals("100%", text(details, R.id.progress_text));
        assertEquals(color(R.color.c100), cardColor(details, R.id.progress_cardview));
        assertEquals(1, players.size());
        assertEquals(R.raw.fireworks, players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals(1, ((KonfettiView) details.findViewById(R.id.konfettiView)).getActiveSystems().size());

        // One fetch for the features screen plus five for the total gives 6. Then two results are
        // posted as JSON: category 3 at 55 first, then the overall total 26 as type 0.
        assertEquals(6, count("getCategoryFeatures"));
        List<String> results = new ArrayList<>();
        for (RecordedRequest request : requests) {
            if (request.getPath().equals("/result/create.php")) {
                results.add(request.getBody().readUtf8());
            }
        }
        assertEquals(Arrays.asList("{\"child_id\":3,\"total\":55,\"type\":3}", "{\"child_id\":3,\"total\":26,\"type\":0}"), results);
    }

    @Test
    public void featureNotLoadedIgnoresRatingAndEditing() {
        // No getFeatureData answer is scripted, so the feature never loads. Neither tapping the
        // card nor tapping edit may open a popup or start a screen.
        FeatureDetailsActivity details = start(FeatureDetailsActivity.class, child(7, 0), 3);
        details.findViewById(R.id.progress_cardview).performClick();
        details.findViewById(R.id.edit_following_points).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void followingPointsAreEditedAndShown() {
        answer("getFeatureData", FEATURE);
        answer("addFollowingPoints", "done");
        FeatureDetailsActivity details = start(FeatureDetailsActivity.class, child(7, 0), 3);
        assertEquals("يحتاج تذكيرا", text(details, R.id.following_points));

        details.findViewById(R.id.edit_following_points).performClick();
        EditFollowingPointsActivity edit = next(details, EditFollowingPointsActivity.class);
        EditText points = edit.findViewById(R.id.edt_following_points);
        assertEquals("يحتاج تذكيرا", points.getText().toString());
        points.setText("يتذكر وحده");
        edit.findViewById(R.id.save).performClick();
        idle();

        RecordedRequest saved = request("addFollowingPoints");
        assertEquals("3", part(saved, "child_id"));
        assertEquals("13", part(saved, "feature_id"));
        assertEquals("يتذكر وحده", part(saved, "following_points"));
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Robolectric does not deliver results by itself, so the edit screen's result is handed
        // back to the details screen by hand.
        shadowOf(details).receiveResult(edit.getIntent(), Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("يتذكر وحده", text(details, R.id.following_points));
    }

    @Test
    public void mainReportSortsTheCategories() {
        answerCategories(40, 0, 55, 20, 18);
        GeneralAnalyticsActivity overview = overview(child(7, 0)).get();
        overview.findViewById(R.id.reports_icon).performClick();
        MainReportsActivity report = next(overview, MainReportsActivity.class);

        // Categories sorted by ascending percentage: 0 (category 2), 18 (5), 20 (4), 40 (1) and 55
        // (3). The first row therefore opens type 2.
        assertEquals(Arrays.asList("سلوكى", "اسرى", "ادارة الذات", "إيماني", "عقلى"), Arrays.asList(
                text(report, R.id.first_title), text(report, R.id.second_title), text(report, R.id.third_title),
                text(report, R.id.fourth_title), text(report, R.id.fifth_title)));
        assertEquals(Arrays.asList("0%", "18%", "20%", "40%", "55%"), Arrays.asList(
                text(report, R.id.first_precentage), text(report, R.id.second_precentage), text(report, R.id.third_precentage),
                text(report, R.id.fourth_precentage), text(report, R.id.fifth_precentage)));

        report.findViewById(R.id.first_layout).performClick();
        FeatureAnalyticsActivity features = next(report, FeatureAnalyticsActivity.class);
        assertEquals(2, features.getIntent().getIntExtra("type", 0));
        assertEquals("سلوكى", features.getSupportActionBar().getTitle());
    }

    @Test
    public void mainReportIgnoresTapsUntilAllFiveAreBack() {
        answerCategories(40, 0, 55, 20, 18);
        Intent intent = new Intent(context, MainReportsActivity.class).putExtra("child", child(7, 0));
        ActivityController<MainReportsActivity> controller = Robolectric.buildActivity(MainReportsActivity.class, intent).setup();
        idle();
        // Even after an earlier full round, a later round with a failed category leaves the rows
        // inactive, so the tap starts nothing.
        answer("getCategoryFeatures", request -> part(request, "category_id").equals("3") ? "" : "{\"category_percentage\":90}");
        controller.pause().resume();
        idle();
        controller.get().findViewById(R.id.fifth_layout).performClick();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void chartsHoldEachTypesResultsInOrder() {
        answerCategories(40, 0, 55, 20, 18);
        // Nine results split by type in the order given. Type 0 becomes 20, 30, 26; type 3 becomes
        // 55, 60; each other type gets one point.
        answer("result/read.php", "{\"results\":[" + result(20, 0) + "," + result(40, 1) + "," + result(30, 0) + ","
                + result(0, 2) + "," + result(55, 3) + "," + result(20, 4) + "," + result(18, 5) + "," + result(26, 0) + ","
                + result(60, 3) + "]}");
        GeneralAnalyticsActivity overview = overview(child(7, 0)).get();
        overview.findViewById(R.id.analytics_icon).performClick();
        ChartActivity chart = next(overview, ChartActivity.class);

        assertEquals(0, chart.getIntent().getIntExtra("chartType", -1));
        assertEquals(3, new Gson().fromJson(request("result/read.php").getBody().readUtf8(), JsonObject.class)
                .get("child_id").getAsInt());
        assertEquals(Arrays.asList(20f, 30f, 26f), points(chart, R.id.line_chart_total));
        assertEquals(Arrays.asList(40f), points(chart, R.id.line_chart_emany));
        assertEquals(Arrays.asList(0f), points(chart, R.id.line_chart_sloky));
        assertEquals(Arrays.asList(55f, 60f), points(chart, R.id.line_chart_akly));
        assertEquals(Arrays.asList(20f), points(chart, R.id.line_chart_nfsy));
        assertEquals(Arrays.asList(18f), points(chart, R.id.line_chart_osry));
        assertEquals(View.VISIBLE, chart.findViewById(R.id.line_chart_osry).getVisibility());
    }

    @Test
    public void colourBandsIncludeTheirUpperBound() {
        // Tests each band's upper edge: 10 takes c10, 11 moves up to c20, and 100 takes c100.
        answerCategories(10, 11, 100, 0, 0);
        GeneralAnalyticsActivity overview = overview(child(7, 0)).get();
        assertEquals(color(R.color.c10), cardColor(overview, R.id.emany_cardview));
        assertEquals(color(R.color.c20), cardColor(overview, R.id.sloky_cardview));
        assertEquals(color(R.color.c100), cardColor(overview, R.id.akly_cardview));

        overview.findViewById(R.id.emany_layout).performClick();
        List<View> rows = rows(next(overview, FeatureAnalyticsActivity.class));
        // Row colours for the feature percentages are expected as follows: 70 gives c70, 0 gives
        // analyticsAbove50, and 35 gives c40.
        assertEquals(color(R.color.c70), cardColor(rows.get(0), R.id.measurementPrecentageCardView));
        assertEquals(color(R.color.analyticsAbove50), cardColor(rows.get(1), R.id.measurementPrecentageCardView));
        assertEquals(color(R.color.c40), cardColor(rows.get(2), R.id.measurementPrecentageCardView));
    }

    /** Answers getCategoryFeatures with the percentage of each category_id. */
    private void answerCategories(int... percentages) {
        answer("getCategoryFeatures", request -> "{\"category_percentage\":"
                + percentages[Integer.parseInt(part(request, "category_id")) - 1] + ",\"features\":" + FEATURES + "}");
    }

    /** A child (id 3, stage 3: ages 6 to 8) born the given years ago, moved the given days later. */
    private static Child child(int yearsAgo, int daysLater) {
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -yearsAgo);
        birth.add(Calendar.DAY_OF_MONTH, daysLater);
        // The date is written as d/m/yyyy. Calendar months count from 0, hence the +1.
        String date = birth.get(Calendar.DAY_OF_MONTH) + "/" + (birth.get(Calendar.MONTH) + 1) + "/" + birth.get(Calendar.YEAR);
        return new Gson().fromJson("{\"id\":3,\"name\":\"ليلى\",\"img\":\"\",\"type\":1,\"birth_date\":\"" + date
                + "\",\"stage\":3}", Child.class);
    }

    private ActivityController<GeneralAnalyticsActivity> overview(Child child) {
        // The overview reads its child from the child_data extra, while the screens opened by
        // start read it from child.
        Intent intent = new Intent(context, GeneralAnalyticsActivity.class).putExtra("child_data", child);
        ActivityController<GeneralAnalyticsActivity> controller = Robolectric.buildActivity(GeneralAnalyticsActivity.class, intent).setup();
        // Waits until the scripted answers have been delivered before any assertion reads the
        // views.
        idle();
        return controller;
    }

    private <T extends Activity> T start(Class<T> screen, Child child, int type) {
        // Every screen started here gets the same child, category type and feature id 13, whether
        // or not that screen reads them.
        Intent intent = new Intent(context, screen).putExtra("child", child).putExtra("type", type).putExtra("featureId", 13);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private static String result(int total, int type) {
        return "{\"child_id\":3,\"total\":" + total + ",\"type\":" + type + "}";
    }

    private static List<View> rows(Activity activity) {
        // Only the rows the RecyclerView has laid out are counted; the three fixture features all
        // fit.
        RecyclerView list = list(activity, R.id.features_recyclerview);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> names(List<View> rows) {
        List<String> names = new ArrayList<>();
        for (View row : rows) {
            // A row's first child is taken to be its name TextView.
            names.add(((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        }
        return names;
    }

    private static List<Float> points(Activity chart, int id) {
        // Collects the Y values of the chart's first data set, in entry order.
        LineDataSet set = ((LineChart) chart.findViewById(id)).getData().getDataSetByIndex(0);
        List<Float> points = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            points.add(set.getEntryForIndex(i).getY());
        }
        return points;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int cardColor(Activity activity, int id) {
        return cardColor(activity.getWindow().getDecorView(), id);
    }

    private static int cardColor(View parent, int id) {
        // The card colour is the default colour of the card's background ColorStateList.
        return ((CardView) parent.findViewById(id)).getCardBackgroundColor().getDefaultColor();
    }

    private int color(int id) {
        return context.getResources().getColor(id);
    }
}
