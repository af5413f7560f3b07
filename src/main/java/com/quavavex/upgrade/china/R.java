package com.quavavex.upgrade.china;

public final class R {
  private R() {
  }

  public static final class string {
    public static int app_upgrade_required = 2132017352;

    public static int downloading = 2132017739;

    private string() {
    }
  }
}
