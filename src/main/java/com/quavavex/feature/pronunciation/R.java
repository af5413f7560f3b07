package com.quavavex.feature.pronunciation;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int speak_out_loud = 2131231911;

    private drawable() {
    }
  }

  public static final class id {
    public static int action_pronunciationLandingFragment_to_focusedPracticeFragment = 2131362011;

    public static int focusedPracticeFragment = 2131362446;

    public static int graph_pronunciation_practice_flow = 2131362490;

    public static int pronunciationLandingFragment = 2131362922;

    private id() {
    }
  }

  public static final class navigation {
    public static int graph_pronunciation_practice_flow = 2131820585;

    private navigation() {
    }
  }
}
