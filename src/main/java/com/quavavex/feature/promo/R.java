package com.quavavex.feature.promo;

public final class R {
  private R() {}

  public static final class id {
    public static int promoModalDialogFragment = 2131362917;

    public static int promo_campaign = 2131362918;

    private id() {}
  }

  public static final class navigation {
    public static int graph_promo = 2131820584;

    private navigation() {}
  }
}
