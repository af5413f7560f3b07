package com.quavavex.subfeature.accountreauth;

public final class R {
  private R() {
  }
}
