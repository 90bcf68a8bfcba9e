/*
 * Integer ids for binding variables, numbered from 0; DataBinderMapper's key table lists their
 * names in this same order.
 */
package com.app.awladi.awladiapp;

public class BR {
  public static final int _all = 0;
  public static final int child = 1;
  public static final int childList = 2;
  public static final int feature = 3;
  public static final int featureList = 4;
  public static final int featureName = 5;
  public static final int precentage = 6;
  public static final int user = 7;
}
