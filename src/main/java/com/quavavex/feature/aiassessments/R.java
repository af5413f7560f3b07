package com.quavavex.feature.aiassessments;

/** Android resource indirection class. */
public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int assessmentsFragment = 0x7f0a013c;

    public static int graph_ai_assessments_flow = 0x7f0a02a8;
  }

  public static final class navigation {
    private navigation() {
    }

    public static int graph_ai_assessments_flow = 0x7f110002;
  }
}
