package com.quavavex.social.weibo;

public final class R {
  private R() {
  }

  public static final class string {
    public static int weibo_app_key = 2132019677;


    private string() {
    }
  }
}
