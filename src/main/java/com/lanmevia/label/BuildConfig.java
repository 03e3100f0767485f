package com.lanmevia.label;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanmevia.label";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10608001;
  public static final String VERSION_NAME = "V1.0.0";
  public static final long BUILD_TIMESTAMP = 1772391291953L;
}
