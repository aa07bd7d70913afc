package com.ixsaren.jcstock;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixsaren.jcstock";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "guge";
  public static final int VERSION_CODE = 384;
  public static final String VERSION_NAME = "2.1.91";
  public static final boolean FLAG_G = false;
  public static final boolean FLAG_H = false;
}
