package com.quavavex.feature.phoneverification;

public final class R {
  private R() {}

  public static final class drawable {
    public static int img_tutor_empty=0x7f0803d4;

    private drawable() {}
  }

  public static final class id {
    public static int phoneVerificationFragment=0x7f0a043f;

    public static int phone_verification_flow=0x7f0a0440;

    private id() {}
  }

  public static final class navigation {
    public static int graph_phone_verification_flow=0x7f110022;

    private navigation() {}
  }
}
