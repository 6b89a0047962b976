package com.mycompany.logistica_transports;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mycompany.logistica_transports";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 970;
  public static final String VERSION_NAME = "1.1.928.0";
}
