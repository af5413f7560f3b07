package com.quavavex.feature.learningteam;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int img_tutor_empty = 2131231700;

    private drawable() {
    }
  }

  public static final class id {
    public static int learningTeamFragment = 2131362600;

    public static int learning_team_flow = 2131362601;

    private id() {
    }
  }

  public static final class navigation {
    public static int graph_learning_team = 2131820568;

    private navigation() {
    }
  }
}
