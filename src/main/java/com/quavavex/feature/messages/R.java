package com.quavavex.feature.messages;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_cloud_download=0x7f0802cf;

    public static int ic_g_translate=0x7f080300;

    private drawable() {
    }
  }

  public static final class id {
    public static int graph_messages_flow=0x7f0a02b4;

    public static int messagesV2Fragment=0x7f0a03b5;

    private id() {
    }
  }

  public static final class navigation {
    public static int graph_messages_flow=0x7f11001c;

    private navigation() {
    }
  }
}
