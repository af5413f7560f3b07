package com.quavavex.social.facebook.china;

public final class R {
  private R() {
  }
}
