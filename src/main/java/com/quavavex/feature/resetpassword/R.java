package com.quavavex.feature.resetpassword;

public final class R {
  private R() {
  }

  public static final class id {
    public static int resetPasswordFragment = 2131362945;

    public static int reset_password_graph = 2131362946;

    private id() {
    }
  }

  public static final class navigation {
    public static int reset_password_graph = 2131820609;

    private navigation() {
    }
  }
}
