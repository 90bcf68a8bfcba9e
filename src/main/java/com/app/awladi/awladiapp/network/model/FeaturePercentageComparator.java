/*
 * Orders features by percentage in ascending order. Unboxing throws NullPointerException when
 * either percentage is null.
 */
package com.app.awladi.awladiapp.network.model;

import java.util.Comparator;

public class FeaturePercentageComparator implements Comparator<Feature> {
    @Override
    public int compare(Feature o1, Feature o2) {
        return Integer.compare(o1.getPercentage(), o2.getPercentage());
    }
}
