package com.quavavex.domain.legalconsent;

public final class R {
  private R() {
  }
}
