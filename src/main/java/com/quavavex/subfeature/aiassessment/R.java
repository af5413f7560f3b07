package com.quavavex.subfeature.aiassessment;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int assessment_score_confetti = 2131230876;

    private drawable() {
    }
  }
}
