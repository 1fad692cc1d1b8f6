package com.tellavan.dating;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tellavan.dating";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 357;
  public static final String VERSION_NAME = "1.9.1";
  public static final Boolean ENABLE_LOG = false;
}
