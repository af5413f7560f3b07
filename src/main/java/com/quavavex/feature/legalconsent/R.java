package com.quavavex.feature.legalconsent;

public final class R {
  private R() {
  }
}
