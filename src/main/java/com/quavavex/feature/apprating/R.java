package com.quavavex.feature.apprating;

public final class R {
  private R() {
  }

  public static final class id {
    public static int action_give_feedback_dialog = 2131361941;

    public static int action_submit_ticket = 2131362018;

    public static int giveFeedbackDialog = 2131362461;

    public static int nav_app_rating = 2131362780;

    public static int reviewDialog = 2131362952;

    public static int submitTicketFragment = 2131363119;

    private id() {
    }
  }

  public static final class navigation {
    public static int graph_app_rating = 2131820548;

    private navigation() {
    }
  }
}
