package com.quavavex.privacyapi.china.impl;

public final class R {
  private R() {}
}
