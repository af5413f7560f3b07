package com.quavavex.service.googletranslation;

public final class R {
  private R() {
  }
}
