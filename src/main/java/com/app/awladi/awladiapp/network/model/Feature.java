/*
 * Holds one feature record as converted by Gson: id, name, verification aspects, suggested
 * activities, a percentage and following points, each read from the JSON key named in its
 * SerializedName. Every field is a boxed or reference type, so any key missing from the response
 * leaves that field null. The class is Serializable, so instances can be written through Java
 * serialization.
 */
package com.app.awladi.awladiapp.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Feature implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;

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
     * This is boxed, so it is null when the key is absent. FeaturePercentageComparator unboxes it
     * and then throws NullPointerException.
     */
    @SerializedName("percentage")
    @Expose
    private Integer percentage;

    /**
     * The key here is camelCase, unlike the snake_case keys above. A response that sends
     * following_points instead leaves this field null.
     */
    @SerializedName("followingPoints")
    @Expose
    private String followingPoints;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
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

    public Integer getPercentage() {
        return percentage;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public String getFollowingPoints() {
        return followingPoints;
    }

    public void setFollowingPoints(String followingPoints) {
        this.followingPoints = followingPoints;
    }
}
