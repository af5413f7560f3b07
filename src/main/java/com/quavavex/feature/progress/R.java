package com.quavavex.feature.progress;

public final class R {
  private R() {}

  public static final class id {
    public static int action_progressV2Fragment_to_statDetailsFragment = 2131362010;

    public static int progressV2Fragment = 2131362908;

    public static int progress_flow = 2131362914;

    public static int statDetailsFragment = 2131363103;

    private id() {}
  }

  public static final class navigation {
    public static int graph_progress_flow = 2131820583;

    private navigation() {}
  }
}
