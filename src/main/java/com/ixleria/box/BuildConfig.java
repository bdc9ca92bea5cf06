package com.ixleria.box;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixleria.box";
  public static final String BUILD_TYPE = "release";
  public static final String UTSVersion = "32303745304231";
  public static final int VERSION_CODE = 229;
  public static final String VERSION_NAME = "2.2.9";
  public static final String OAK = "YOUR_APP_KEY";
}
