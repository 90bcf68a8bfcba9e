/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.app.awladi.awladiapp;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.app.awladi.awladiapp.permission.C2D_MESSAGE";
  }
}
