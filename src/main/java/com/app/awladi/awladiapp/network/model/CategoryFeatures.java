package com.app.awladi.awladiapp.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One category of a child: its percentage, the mean of its features, and the features themselves.
 */
public class CategoryFeatures {
    @SerializedName("category_percentage")
    @Expose
    private Integer categoryPercentage;

    @SerializedName("features")
    @Expose
    private List<Feature> features = null;

    public Integer getCategoryPercentage() {
        return categoryPercentage;
    }

    public List<Feature> getFeatures() {
        return features;
    }
}
