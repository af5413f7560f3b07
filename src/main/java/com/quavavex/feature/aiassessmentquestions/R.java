package com.quavavex.feature.aiassessmentquestions;

/** Android resource indirection class. */
public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int graph_assessment_questions_flow = 0x7f0a02a9;

    public static int newAssessmentFragment = 0x7f0a03f2;
  }

  public static final class navigation {
    private navigation() {
    }

    public static int graph_assessment_questions_flow = 0x7f110005;
  }
}
