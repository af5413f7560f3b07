package com.quavavex.data.currencyexchange;

public final class R {
  private R() {
  }

  public static final class raw {
    public static int currency = 2131951661;

    private raw() {
    }
  }
}
