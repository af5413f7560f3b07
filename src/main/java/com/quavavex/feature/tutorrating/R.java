package com.quavavex.feature.tutorrating;

public final class R {
  private R() {
  }

  public static final class id {
    public static int bottom_divider = 2131362150;

    public static int chip_group = 2131362209;

    public static int chips_heading = 2131362210;

    public static int review_container = 2131362957;

    public static int review_text = 2131362959;

    public static int scroll_view = 2131362992;

    public static int submit_button = 2131363121;

    public static int top_divider = 2131363214;

    public static int tutorRatingFragment = 2131363236;

    public static int tutor_rating_flow = 2131363253;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_tutor_report_bottom_sheet = 2131558501;

    public static int view_chip_tutor_review = 2131558633;

    private layout() {
    }
  }

  public static final class navigation {
    public static int graph_tutor_rating_flow = 2131820603;

    private navigation() {
    }
  }
}
