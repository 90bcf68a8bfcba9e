/*
 * A binding adapter for the featureList attribute: a RecyclerView with no layout manager gets a
 * vertical linear one, and it gets a FeaturesAdapter built on the first non-null list.
 */
package com.app.awladi.awladiapp.databinding;

import android.databinding.BindingAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.app.awladi.awladiapp.adapters.FeaturesAdapter;
import com.app.awladi.awladiapp.network.model.Feature;

import java.util.List;

public class FeatureAnalyticsActivityBindingAdapters {

    @BindingAdapter("featureList")
    public static void setFeatureList(RecyclerView recyclerView, List<Feature> featureList) {
        if (featureList != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                layoutManager = new LinearLayoutManager(recyclerView.getContext());
                recyclerView.setLayoutManager(layoutManager);
            }
            // An adapter already set must be a FeaturesAdapter or the cast throws; once one
            // exists, later lists leave it unchanged, and a null list does nothing at all.
            FeaturesAdapter adapter = (FeaturesAdapter) recyclerView.getAdapter();
            if (adapter == null) {
                FeaturesAdapter featuresAdapter = new FeaturesAdapter(recyclerView.getContext(), featureList);
                recyclerView.setAdapter(featuresAdapter);
            }
        }
    }
}
