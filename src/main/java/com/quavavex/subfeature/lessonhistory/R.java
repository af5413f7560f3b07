package com.quavavex.subfeature.lessonhistory;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_error = 2131231461;

    public static int ic_focus_on_moments = 2131231483;

    public static int ic_get_feedback = 2131231489;

    public static int ic_group_lesson_history = 2131231497;

    public static int ic_improve_comprehension = 2131231512;

    public static int ic_next = 2131231573;

    public static int ic_view_archived_history = 2131231681;

    private drawable() {
    }
  }

  public static final class id {
    public static int action_to_lessonV2_history_details = 2131362052;

    public static int graph_lesson_history_flow = 2131362482;

    public static int lessonV2HistoryDetailsFragment = 2131362617;

    public static int lessonV2HistoryListFragment = 2131362618;

    private id() {
    }
  }

  public static final class navigation {
    public static int graph_lesson_history_flow = 2131820570;

    private navigation() {
    }
  }
}
