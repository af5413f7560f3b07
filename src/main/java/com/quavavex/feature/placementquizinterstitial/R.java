package com.quavavex.feature.placementquizinterstitial;

public final class R {
  private R() {
  }

  public static final class id {
    public static int action_go_to_next = 2131361989;

    public static int graph_placement_quiz_interstitial = 2131362488;

    public static int interstitialOneFragment = 2131362571;

    public static int interstitialTwoFragment = 2131362572;

    private id() {
    }
  }

  public static final class navigation {
    public static int graph_placement_quiz_interstitial = 2131820580;

    private navigation() {
    }
  }
}
