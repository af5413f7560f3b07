package com.quavavex.feature.levelsorting;

public final class R {
  private R() {
  }

  public static final class id {
    public static int action_to_level_summary=0x7f0a0107;

    public static int graph_level_sorting_flow=0x7f0a02b3;

    public static int levelSortingQuestionsDialogFragment=0x7f0a0351;

    public static int levelSummaryDialogFragment=0x7f0a0352;

    private id() {
    }
  }

  public static final class navigation {
    public static int graph_level_sorting_flow=0x7f11001b;

    private navigation() {
    }
  }
}
