package com.quavavex.feature.tutorsubstitute;

public final class R {
  private R() {
  }

  public static final class id {
    public static int tutorSubstitutesFragment = 2131363237;

    public static int tutor_substitute_flow = 2131363262;

    private id() {
    }
  }

  public static final class navigation {
    public static int graph_tutor_substitute = 2131820604;

    private navigation() {
    }
  }
}
