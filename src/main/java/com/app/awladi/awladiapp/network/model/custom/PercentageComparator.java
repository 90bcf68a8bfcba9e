/*
 * Orders Custom items by ascending getProgress() value, so sorting puts the lowest progress first.
 */
package com.app.awladi.awladiapp.network.model.custom;

import java.util.Comparator;

public class PercentageComparator implements Comparator<Custom> {

    public int compare(Custom one, Custom two) {
        return Integer.compare(one.getProgress(), two.getProgress());
    }

}
