package com.quavavex.quavavex;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.quavavex.quavavex";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "classicChina";

  public static final int VERSION_CODE = 260;

  public static final String VERSION_NAME = "6.0.0";

  // Field from product flavor: classic
  public static final String FLAVOR_platform = "classic";

  // Field from product flavor: china
  public static final String FLAVOR_distribution = "china";
}
