/*
 * Wraps the readAnalyticsForChild response, whose rows sit under the JSON key "analyticss".
 * getAnalytics() returns null when that key is absent.
 */
package com.app.awladi.awladiapp.network.model.analytics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnalyticsBaseResponse {
    @SerializedName("analyticss")
    @Expose
    private List<Analytics> analyticsList = null;

    public List<Analytics> getAnalytics() {
        return analyticsList;
    }

    public void setAnalytics(List<Analytics> analyticsList) {
        this.analyticsList = analyticsList;
    }
}
