package com.app.awladi.awladiapp.network.model.feature;

/**
 * Answer of feature/read.php. No screen reads it.
 */
public class FeatureBaseResponse {
}
