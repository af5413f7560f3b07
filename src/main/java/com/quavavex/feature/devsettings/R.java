package com.quavavex.feature.devsettings;

public final class R {
  private R() {}

  public static final class id {
    public static int action_to_after_lesson_dev = 2131362021;

    public static int action_to_analytics_inspector = 2131362025;

    public static int action_to_experiment_list = 2131362043;

    public static int action_to_preview_promo = 2131362058;

    public static int action_to_webview_test = 2131362071;

    public static int afterLessonDevFragment = 2131362084;

    public static int analyticsInspectorFragment = 2131362095;

    public static int devSettingsFragment = 2131362297;

    public static int experimentListFragment = 2131362426;

    public static int graph_dev_settings_flow = 2131362476;

    public static int previewPromoFragment = 2131362901;

    public static int webViewTestFragment = 2131363318;

    private id() {}
  }

  public static final class navigation {
    public static int graph_dev_settings_flow = 2131820560;

    private navigation() {}
  }

  public static final class string {
    public static int clear_webview_cookies = 2132017561;

    public static int enter_url_to_test_in_webview = 2132017796;

    public static int open_in_webview = 2132018732;

    public static int use_session_token_redirect_with_auth = 2132019612;

    public static int webview_url_tester = 2132019659;

    private string() {}
  }
}
