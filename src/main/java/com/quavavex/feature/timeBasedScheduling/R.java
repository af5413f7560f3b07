package com.quavavex.feature.timeBasedScheduling;

public final class R {
  private R() {
  }

  public static final class id {
    public static int graph_time_based_scheduling_flow = 2131362496;

    public static int timeBasedSchedulingFragment = 2131363195;

    private id() {
    }
  }

  public static final class navigation {
    public static int graph_time_based_scheduling_flow = 2131820599;

    private navigation() {
    }
  }
}
