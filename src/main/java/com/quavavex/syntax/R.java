package com.quavavex.syntax;

public final class R {
  private R() {}

  public static final class drawable {
    public static int avatar_placeholder = 2131230880;

    public static int baseline_favorite_border_24 = 2131230894;

    public static int baseline_info_24 = 2131230895;

    public static int baseline_keyboard_arrow_down_24 = 2131230896;

    public static int baseline_warning_24 = 2131230898;

    public static int cambio_logo_kids_black = 2131230928;

    public static int ic_achievement = 2131231363;

    public static int ic_alert = 2131231372;

    public static int ic_arrow_left = 2131231375;

    public static int ic_arrow_right = 2131231376;

    public static int ic_assessment = 2131231381;

    public static int ic_cambio_logo_24dp = 2131231410;

    public static int ic_camera_on = 2131231411;

    public static int ic_check = 2131231422;

    public static int ic_check_circle = 2131231424;

    public static int ic_check_new = 2131231425;

    public static int ic_chevron_left_20dp = 2131231428;

    public static int ic_chevron_right = 2131231429;

    public static int ic_clear = 2131231431;

    public static int ic_education = 2131231453;

    public static int ic_grammar = 2131231494;

    public static int ic_help = 2131231504;

    public static int ic_info = 2131231515;

    public static int ic_info_outline = 2131231517;

    public static int ic_letters = 2131231535;

    public static int ic_modal_close = 2131231558;

    public static int ic_multiple_users = 2131231563;

    public static int ic_play = 2131231589;

    public static int ic_question_answer = 2131231599;

    public static int ic_search = 2131231617;

    public static int ic_shuffle = 2131231626;

    public static int ic_thumb_down = 2131231653;

    public static int ic_thumb_up = 2131231654;

    public static int ic_timer_new = 2131231657;

    public static int ic_unavailable = 2131231662;

    public static int ic_visibility = 2131231682;

    public static int ic_visibility_off = 2131231684;

    public static int ic_volume_up = 2131231686;

    public static int paid_trial_modal_header = 2131231874;

    public static int pro_badge = 2131231882;

    private drawable() {}
  }

  public static final class font {
    public static int gt_super_text_bold = 2131296260;

    public static int gt_super_text_medium = 2131296261;

    private font() {}
  }
}
