package com.quavavex.data.googletranslation;

public final class R {
  private R() {
  }
}
