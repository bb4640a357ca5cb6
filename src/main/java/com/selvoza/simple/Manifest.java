/*
 * Holds string constants naming two custom permissions, each prefixed with the com.selvoza.simple
 * package name.
 */
package com.selvoza.simple;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.selvoza.simple.permission.C2D_MESSAGE";
    public static final String ACCESS_DATA = "com.selvoza.simple.protected_provider.ACCESS_DATA";
  }
}
