package com.selvoza.simple;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selvoza.simple";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "selvoza";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String LANGUAGE = "en.selvoza";
  public static final boolean IS_SELVOZA = true;
  public static final String PLATFORM = "ANDROID";
  public static final String FBNATIVE = "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID";
  public static final String FBFS = "YOUR_FACEBOOK_FULLSCREEN_PLACEMENT_ID";
  public static final String ADMOBID = "YOUR_ADMOB_APP_ID";
  public static final String ADMOBNATIVE = "YOUR_ADMOB_NATIVE_UNIT_ID";
  public static final String ADMOBFS = "YOUR_ADMOB_FULLSCREEN_UNIT_ID";
  public static final String GOOGLECLIENTID = "YOUR_GOOGLE_CLIENT_ID";
  public static final String IDAPPBILLING = "YOUR_BILLING_PUBLIC_KEY";
  public static final String ONESIGNALID = "YOUR_ONESIGNAL_APP_ID";
  public static final String LINKAPP = "net.ukara";
  public static final String VARIANT = "selvoza";
}
