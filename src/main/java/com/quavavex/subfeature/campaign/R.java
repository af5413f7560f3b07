package com.quavavex.subfeature.campaign;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int action_to_message = 2131362056;

    public static int avatar = 2131362123;

    public static int campaign_flow = 2131362180;

    public static int campaignMessageFragment = 2131362178;

    public static int campaignMessagesFragment = 2131362179;

    public static int rv_message = 2131362972;

    public static int subtitle = 2131363132;

    public static int timestamp = 2131363198;

    public static int title = 2131363200;
  }

  public static final class layout {
    private layout() {}

    public static int fragment_campaign_messages = 2131558465;

    public static int item_campaign_message = 2131558515;

    public static int item_empty_campaign_messages = 2131558516;
  }

  public static final class navigation {
    private navigation() {}

    public static int graph_campaign_flow = 2131820553;
  }
}
