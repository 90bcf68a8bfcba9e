package com.app.awladi.awladiapp.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.app.Config;
import com.app.awladi.awladiapp.databinding.ActivityChartBinding;
import com.app.awladi.awladiapp.network.ApiClient;
import com.app.awladi.awladiapp.network.ApiService;
import com.app.awladi.awladiapp.network.model.Child;
import com.app.awladi.awladiapp.network.model.result.Result;
import com.app.awladi.awladiapp.network.model.result.ResultBaseResponse;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a child's recorded results as line charts: the total (type 0) and each category (1 to 5),
 * one point per result in the order they were recorded. chartType 0 shows every chart, 1 to 5
 * only that category's.
 */
public class ChartActivity extends AppCompatActivity {

    private final String TAG = ChartActivity.class.getSimpleName();
    ActivityChartBinding mBinding;
    ApiService apiService;
    private CompositeDisposable disposable = new CompositeDisposable();
    Child child;
    int chartType;

    // Indexed by result type: 0 total, then the categories 1 to 5.
    LineChart[] charts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chart);

        getIntentData();
        initToolbar();
        setChildData();
        initCharts();
        initRetrofit();
        readResults();
    }

    private void getIntentData() {
        child = (Child) getIntent().getSerializableExtra("child");
        chartType = getIntent().getIntExtra("chartType", 0);
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.includedToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("تطور الطفل");
    }

    private void setChildData() {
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

    private void initCharts() {
        charts = new LineChart[]{mBinding.lineChartTotal, mBinding.lineChartEmany, mBinding.lineChartSloky,
                mBinding.lineChartAkly, mBinding.lineChartNfsy, mBinding.lineChartOsry};
        for (int type = 0; type < charts.length; type++) {
            boolean shown = chartType == 0 || chartType == type;
            charts[type].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    private void initRetrofit() {
        apiService = ApiClient.getClient(this).create(ApiService.class);
    }

    private void readResults() {
        // Only the child's id is read from the request.
        disposable.add(apiService.readResults(new Result(child.getId(), 0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ResultBaseResponse>() {
                    @Override
                    public void onSuccess(ResultBaseResponse response) {
                        setChartsData(response.getResults());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ChartActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void setChartsData(List<Result> results) {
        List<List<Entry>> entries = new ArrayList<>();
        for (int type = 0; type < charts.length; type++) {
            entries.add(new ArrayList<Entry>());
        }
        for (Result result : results) {
            List<Entry> typeEntries = entries.get(result.getTypeID());
            typeEntries.add(new Entry(typeEntries.size(), result.getTotal()));
        }
        for (int type = 0; type < charts.length; type++) {
            String title = type == 0 ? "الإجمالي" : Config.getCategoryTitle(type);
            LineDataSet dataSet = new LineDataSet(entries.get(type), title);
            dataSet.setColor(getResources().getColor(R.color.colorPrimary));
            charts[type].setData(new LineData(dataSet));
        }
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
