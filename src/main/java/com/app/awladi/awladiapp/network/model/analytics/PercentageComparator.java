/*
 * Orders analytics rows by measurement percentage in ascending order. Integer.compare avoids the
 * overflow that subtracting the two values could cause.
 */
package com.app.awladi.awladiapp.network.model.analytics;

import java.util.Comparator;

public class PercentageComparator implements Comparator<Analytics> {
    @Override
    public int compare(Analytics o1, Analytics o2) {
        return Integer.compare(o1.getMeasurement_percentage(), o2.getMeasurement_percentage());
    }
}
