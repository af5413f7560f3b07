package com.quavavex.notification.china;

public final class R {
  private R() {}
}
