package com.quavavex.tracking.sentry.china;

public final class R {
  private R() {}
}
