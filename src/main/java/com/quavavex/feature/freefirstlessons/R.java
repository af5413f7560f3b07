package com.quavavex.feature.freefirstlessons;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int freeFirstLessonsFragment = 2131362455;

    public static int graph_free_first_lessons_flow = 2131362477;
  }

  public static final class navigation {
    private navigation() {
    }

    public static int graph_free_first_lessons_flow = 2131820562;
  }
}
