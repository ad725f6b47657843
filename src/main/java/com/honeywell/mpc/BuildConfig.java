package com.honeywell.mpc;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.honeywell.maxprocloud";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "external";
  public static final int VERSION_CODE = 207090004;
  public static final String VERSION_NAME = "2.7.9";
  public static final String BUILD_TIME = "2021-12-08T11:21Z";
  public static final String GIT_SHA = "d32efba97";
  public static final String BRANCH_NAME = "release/2.7.9";
  public static final String APP_CENTER_SECRET = "YOUR_APP_CENTER_SECRET";
}
