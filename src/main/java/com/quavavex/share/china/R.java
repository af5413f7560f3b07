package com.quavavex.share.china;

public final class R {
  private R() {}
}
