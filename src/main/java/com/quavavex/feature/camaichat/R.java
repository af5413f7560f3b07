package com.quavavex.feature.camaichat;

public final class R {
  private R() {}

  public static final class drawable {
    public static int button_cancel = 2131230923;

    public static int button_confirm = 2131230924;

    public static int camai_default_tutor_upsell = 2131230925;

    public static int camai_upsell_confetti = 2131230926;

    public static int check_circle = 2131230938;

    public static int ic_arrow_up = 2131231378;

    public static int ic_cancel = 2131231412;

    public static int ic_mic_camai = 2131231552;

    public static int ic_up_chevron = 2131231664;

    private drawable() {}
  }

  public static final class id {
    public static int camAiChatFragment = 2131362175;

    public static int graph_cam_ai_chat_flow = 2131362474;

    private id() {}
  }

  public static final class navigation {
    public static int graph_cam_ai_chat_flow = 2131820551;

    private navigation() {}
  }
}
