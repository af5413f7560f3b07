package com.quavavex.feature.repeatinglesson;

public final class R {
  private R() {
  }

  public static final class id {
    public static int nav_repeating_lesson_flow = 2131362786;

    public static int scheduleRepeatingLessonFragment = 2131362980;

    private id() {
    }
  }

  public static final class navigation {
    public static int graph_repeating_lesson_flow = 2131820588;

    private navigation() {
    }
  }
}
