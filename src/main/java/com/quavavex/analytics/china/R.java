package com.quavavex.analytics.china;

public final class R {
  private R() {}

  public static final class raw {
    public static int currency = 2131951661;

    private raw() {}
  }

  public static final class string {
    public static int talking_data_appId = 2132019407;

    private string() {}
  }
}
