package com.quavavex.feature.conversations;

public final class R {
  private R() {}

  public static final class id {
    public static int conversations_flow = 2131362246;

    public static int messagesFragment = 2131362740;

    private id() {}
  }

  public static final class navigation {
    public static int graph_conversations_flow = 2131820556;

    private navigation() {}
  }
}
