/*
 * Holds one analytics row of a child's feature results: id, feature texts, a measurement
 * percentage and following points, mapped to JSON keys through SerializedName. Unlike Feature, the
 * id is a String and the percentage a primitive int, so a missing or null percentage reads as 0
 * rather than null.
 */
package com.app.awladi.awladiapp.network.model.analytics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Analytics implements Serializable {
    /**
     * This is a String so it can be passed unchanged to updateMeasurementPrecentage and
     * updateFollowingPoints, which take a String id.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("feature_name")
    @Expose
    private String featureName;

    @SerializedName("verification_aspects")
    @Expose
    private String verificationAspects;

    @SerializedName("suggested_activities")
    @Expose
    private String suggestedActivities;

    /**
     * Being a primitive int, an absent key leaves 0, so PercentageComparator never meets a null
     * here.
     */
    @SerializedName("measurement_percentage")
    @Expose
    private int measurement_percentage;

    /**
     * The key here is snake_case following_points, whereas Feature reads followingPoints.
     */
    @SerializedName("following_points")
    @Expose
    private String following_points;



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public String getVerificationAspects() {
        return verificationAspects;
    }

    public void setVerificationAspects(String verificationAspects) {
        this.verificationAspects = verificationAspects;
    }

    public String getSuggestedActivities() {
        return suggestedActivities;
    }

    public void setSuggestedActivities(String suggestedActivities) {
        this.suggestedActivities = suggestedActivities;
    }

    public int getMeasurement_percentage() {
        return measurement_percentage;
    }

    public void setMeasurement_percentage(int measurement_percentage) {
        this.measurement_percentage = measurement_percentage;
    }

    public String getFollowing_points() {
        return following_points;
    }

    public void setFollowing_points(String following_points) {
        this.following_points = following_points;
    }
}
