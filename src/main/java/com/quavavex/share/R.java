package com.quavavex.share;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_close_gray_14dp = 2131231438;

    public static int ic_share_exam = 2131231622;

    public static int ic_share_general = 2131231623;

    public static int ic_share_self = 2131231624;

    public static int ic_share_work = 2131231625;

    private drawable() {}
  }

  public static final class id {
    public static int action_to_social_share = 2131362063;

    public static int graph_referral_flow = 2131362492;

    public static int incentive_text = 2131362563;

    public static int invites_accepted = 2131362580;

    public static int loading = 2131362657;

    public static int loading_container = 2131362658;

    public static int promo_code = 2131362919;

    public static int promo_code_table = 2131362920;

    public static int referralFragment = 2131362938;

    public static int share = 2131363036;

    public static int share_mini_app = 2131363037;

    public static int socialShareFragment = 2131363071;

    public static int subscribers = 2131363123;

    public static int toolbar_layout = 2131363208;

    public static int total_minutes_earned = 2131363215;

    public static int trials_completed = 2131363231;

    public static int your_invites = 2131363342;

    private id() {}
  }

  public static final class layout {
    public static int fragment_referral = 2131558492;

    private layout() {}
  }

  public static final class navigation {
    public static int graph_share_flow = 2131820593;

    private navigation() {}
  }
}
