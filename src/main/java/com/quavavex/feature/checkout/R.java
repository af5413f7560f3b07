package com.quavavex.feature.checkout;

public final class R {
  private R() {}

  public static final class id {
    public static int checkoutFragment = 2131362207;

    public static int checkout_flow = 2131362208;

    private id() {}
  }

  public static final class navigation {
    public static int graph_checkout_flow = 2131820554;

    private navigation() {}
  }
}
