package com.quavavex.feature.studybuddies;

public final class R {
  private R() {
  }

  public static final class id {
    public static int graph_study_buddies_flow = 2131362494;

    public static int studyBuddiesFragment = 2131363116;

    private id() {
    }
  }

  public static final class navigation {
    public static int graph_study_buddies_flow = 2131820596;

    private navigation() {
    }
  }
}
