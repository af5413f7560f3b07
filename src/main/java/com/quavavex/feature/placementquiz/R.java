package com.quavavex.feature.placementquiz;

public final class R {
  private R() {
  }

  public static final class id {
    public static int navigation_placement_quiz = 2131362798;

    public static int placementQuizFragment = 2131362882;

    private id() {
    }
  }

  public static final class navigation {
    public static int graph_placement_quiz = 2131820579;

    private navigation() {
    }
  }
}
