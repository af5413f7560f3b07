package com.quavavex.uicomponent;

public final class R {
  private R() {}

  public static final class attr {
    public static int colorBadgeBronzeBackground = 2130968904;

    public static int colorBadgeBronzeForeground = 2130968905;

    public static int colorBadgeDefaultBackground = 2130968906;

    public static int colorBadgeDefaultForeground = 2130968907;

    public static int colorBadgeGoldBackground = 2130968908;

    public static int colorBadgeGoldForeground = 2130968909;

    public static int colorBadgeSilverBackground = 2130968910;

    public static int colorBadgeSilverForeground = 2130968911;

    public static int textAppearanceBody1 = 2130969986;

    private attr() {}
  }

  public static final class color {
    public static int alto = 2131099675;

    public static int appBackground = 2131099678;

    public static int black = 2131099684;

    public static int boulder = 2131099686;

    public static int brandTertiary = 2131099687;

    public static int brandTertiaryDark = 2131099688;

    public static int brandTertiaryLight = 2131099689;

    public static int quavavexBlack = 2131099700;

    public static int quavavexBlack50 = 2131099701;

    public static int quavavexBrown = 2131099702;

    public static int quavavexDarkBrown = 2131099703;

    public static int quavavexGray = 2131099704;

    public static int quavavexGrayDark = 2131099705;

    public static int quavavexGrayLight = 2131099706;

    public static int quavavexGrayLighter = 2131099707;

    public static int quavavexGrayLightest = 2131099708;

    public static int quavavexGrayMedium = 2131099709;

    public static int quavavexGreen = 2131099710;

    public static int quavavexLightGreen = 2131099711;

    public static int quavavexLightGreenDark = 2131099712;

    public static int quavavexOffGray = 2131099713;

    public static int quavavexOffWhite = 2131099714;

    public static int quavavexOffWhiteDark = 2131099715;

    public static int quavavexOrange = 2131099716;

    public static int quavavexOrangeDark = 2131099717;

    public static int quavavexOrangeLight = 2131099718;

    public static int quavavexPaleOrange = 2131099719;

    public static int quavavexPeach = 2131099720;

    public static int quavavexRed = 2131099721;

    public static int quavavexRedLight = 2131099722;

    public static int quavavexTeal = 2131099723;

    public static int quavavexTealDark = 2131099724;

    public static int quavavexTealDarker = 2131099725;

    public static int quavavexTealDarkest = 2131099726;

    public static int quavavexTealLight = 2131099727;

    public static int quavavexTealLight2 = 2131099728;

    public static int quavavexTealLightest = 2131099729;

    public static int quavavexWhite = 2131099730;

    public static int quavavexYellow = 2131099731;

    public static int quavavexYellowDark = 2131099732;

    public static int contentBackground = 2131099764;

    public static int copper = 2131099765;

    public static int inactiveButton = 2131099831;

    public static int inactiveButtonPressed = 2131099832;

    public static int linkReceived = 2131099833;

    public static int linkSent = 2131099834;

    public static int navajo_white = 2131100701;

    public static int neutralBlack = 2131100702;

    public static int options_menu_item_tint = 2131100706;

    public static int pearl_lusta = 2131100707;

    public static int primary = 2131100709;

    public static int primaryButton = 2131100710;

    public static int primaryButtonPressed = 2131100711;

    public static int primaryDark = 2131100712;

    public static int primaryLight = 2131100713;

    public static int secondaryButton = 2131100724;

    public static int secondaryButtonPressed = 2131100725;

    public static int separator = 2131100730;

    public static int silver_chalice = 2131100731;

    public static int textColorDark = 2131100739;

    public static int textColorLight = 2131100740;

    public static int tulip_tree = 2131100743;

    public static int weChatButton = 2131100753;

    public static int wild_sand = 2131100754;

    private color() {}
  }

  public static final class dimen {
    public static int featured_badge_background_padding = 2131165441;

    public static int featured_badge_stroke_width = 2131165442;

    private dimen() {}
  }

  public static final class drawable {
    public static int alipay = 2131230873;

    public static int american_express = 2131230874;

    public static int arrow_forward = 2131230875;

    public static int avatar_placeholder = 2131230880;

    public static int avatar_placeholder_gray100 = 2131230881;

    public static int badge_bronze_circular_layer = 2131230886;

    public static int badge_default_circular_layer = 2131230887;

    public static int badge_gold_circular_layer = 2131230888;

    public static int badge_silver_circular_layer = 2131230889;

    public static int baseline_close_24 = 2131230892;

    public static int bg_round_top = 2131230900;

    public static int default_credit_card = 2131230966;

    public static int discover = 2131230974;

    public static int group_lesson = 2131231354;

    public static int header_background = 2131231358;

    public static int hourglass_top = 2131231361;

    public static int ic_add_person = 2131231367;

    public static int ic_arrow_right_24dp = 2131231377;

    public static int ic_arrow_upward = 2131231379;

    public static int ic_article_person = 2131231380;

    public static int ic_availability = 2131231383;

    public static int ic_book = 2131231390;

    public static int ic_bookmark = 2131231391;

    public static int ic_bookmark_20dp = 2131231392;

    public static int ic_bookmark_add_20dp = 2131231393;

    public static int ic_bookmark_remove_20dp = 2131231394;

    public static int ic_bookmarked = 2131231395;

    public static int ic_calendar = 2131231397;

    public static int ic_call_end = 2131231407;

    public static int ic_cambio_logo_24 = 2131231409;

    public static int ic_caption_off_20dp = 2131231413;

    public static int ic_caption_on_20dp = 2131231414;

    public static int ic_certificate = 2131231417;

    public static int ic_chat_tutor_card = 2131231421;

    public static int ic_check = 2131231422;

    public static int ic_check_20dp = 2131231423;

    public static int ic_chevron_down = 2131231426;

    public static int ic_chevron_up = 2131231430;

    public static int ic_close = 2131231436;

    public static int ic_do_not_disturb = 2131231449;

    public static int ic_email_24dp = 2131231458;

    public static int ic_emoji = 2131231460;

    public static int ic_error_outline_24dp = 2131231462;

    public static int ic_event_busy = 2131231463;

    public static int ic_exit = 2131231464;

    public static int ic_explanation = 2131231469;

    public static int ic_google_48dp = 2131231490;

    public static int ic_graduation_cap_tutor_card = 2131231493;

    public static int ic_green_check = 2131231495;

    public static int ic_group = 2131231496;

    public static int ic_hand_off_20dp = 2131231499;

    public static int ic_hand_on_20dp = 2131231500;

    public static int ic_hand_raise = 2131231501;

    public static int ic_heart_off = 2131231502;

    public static int ic_heart_on = 2131231503;

    public static int ic_industry = 2131231514;

    public static int ic_info_24dp = 2131231516;

    public static int ic_interest = 2131231520;

    public static int ic_last_met_date_20dp = 2131231523;

    public static int ic_learning_team_add_20dp = 2131231531;

    public static int ic_learning_team_remove_20dp = 2131231532;

    public static int ic_lesson_count_20dp = 2131231533;

    public static int ic_list = 2131231536;

    public static int ic_lock = 2131231538;

    public static int ic_logo_pro = 2131231539;

    public static int ic_loyalty_32dp = 2131231542;

    public static int ic_message_20dp = 2131231550;

    public static int ic_mic = 2131231551;

    public static int ic_mic_off = 2131231553;

    public static int ic_more = 2131231556;

    public static int ic_nav_home = 2131231564;

    public static int ic_nav_learn = 2131231565;

    public static int ic_nav_messages = 2131231566;

    public static int ic_nav_progress = 2131231567;

    public static int ic_nav_schedule = 2131231568;

    public static int ic_nav_tutors = 2131231569;

    public static int ic_next_16dp = 2131231574;

    public static int ic_overflow = 2131231584;

    public static int ic_pencil = 2131231585;

    public static int ic_person_add = 2131231587;

    public static int ic_person_book = 2131231588;

    public static int ic_privacy = 2131231595;

    public static int ic_profile_20dp = 2131231597;

    public static int ic_pronunciation = 2131231598;

    public static int ic_recording = 2131231607;

    public static int ic_refresh_24dp = 2131231609;

    public static int ic_remove = 2131231610;

    public static int ic_save_50dp = 2131231614;

    public static int ic_search_tutors = 2131231619;

    public static int ic_send = 2131231620;

    public static int ic_send_24dp = 2131231621;

    public static int ic_skill_complete_false = 2131231637;

    public static int ic_skill_complete_true = 2131231638;

    public static int ic_slide_head = 2131231639;

    public static int ic_social_facebook_48dp = 2131231642;

    public static int ic_star = 2131231644;

    public static int ic_star_filled = 2131231645;

    public static int ic_step_complete = 2131231648;

    public static int ic_subtitles = 2131231651;

    public static int ic_subtitles_off = 2131231652;

    public static int ic_time = 2131231655;

    public static int ic_timer = 2131231656;

    public static int ic_translate = 2131231660;

    public static int ic_undo = 2131231663;

    public static int ic_verified_24dp = 2131231668;

    public static int ic_video = 2131231675;

    public static int ic_videocam = 2131231677;

    public static int ic_videocam_off = 2131231679;

    public static int ic_wechat_50dp = 2131231688;

    public static int ic_wechat_moment_50dp = 2131231689;

    public static int ic_weibo_50dp = 2131231690;

    public static int ic_which = 2131231691;

    public static int image_celebration = 2131231696;

    public static int mastercard = 2131231792;

    public static int promo_big = 2131231884;

    public static int repeating_lesson_icon = 2131231893;

    public static int schedule_calendar = 2131231899;

    public static int schedule_one_on_one_lesson = 2131231900;

    public static int setup_email = 2131231906;

    public static int ssc_background_tranformation = 2131231912;

    public static int study_buddies_header_image = 2131231913;

    public static int visa = 2131231933;

    public static int wpm_0 = 2131231951;

    public static int wpm_10 = 2131231952;

    public static int wpm_100 = 2131231953;

    public static int wpm_15 = 2131231954;

    public static int wpm_20 = 2131231955;

    public static int wpm_25 = 2131231956;

    public static int wpm_30 = 2131231957;

    public static int wpm_35 = 2131231958;

    public static int wpm_40 = 2131231959;

    public static int wpm_45 = 2131231960;

    public static int wpm_5 = 2131231961;

    public static int wpm_50 = 2131231962;

    public static int wpm_55 = 2131231963;

    public static int wpm_60 = 2131231964;

    public static int wpm_65 = 2131231965;

    public static int wpm_70 = 2131231966;

    public static int wpm_75 = 2131231967;

    public static int wpm_80 = 2131231968;

    public static int wpm_85 = 2131231969;

    public static int wpm_90 = 2131231970;

    public static int wpm_95 = 2131231971;

    private drawable() {}
  }

  public static final class id {
    public static int badge_image_view = 2131362127;

    public static int badge_wrapper = 2131362128;

    public static int compliment_text_view = 2131362230;

    public static int content = 2131362239;

    public static int tier_text_view = 2131363193;

    public static int toolbar = 2131363207;

    public static int toolbar_layout = 2131363208;

    public static int toolbar_title = 2131363210;

    private id() {}
  }

  public static final class layout {
    public static int fragment_with_compose_content = 2131558511;

    public static int toolbar_center_title = 2131558622;

    public static int view_badge = 2131558630;

    private layout() {}
  }

  public static final class plurals {
    public static int lesson_v2_duration = 2131886088;

    private plurals() {}
  }

  public static final class raw {
    public static int loading = 2131951689;

    private raw() {}
  }

  public static final class string {
    public static int badge_tier_bronze = 2132017397;

    public static int badge_tier_gold = 2132017398;

    public static int badge_tier_silver = 2132017399;

    public static int content_desc_end_call = 2132017620;

    public static int featured_badges_title = 2132017886;

    public static int label_lesson_duration = 2132018148;

    public static int label_preferred_name = 2132018149;

    public static int nothing_scheduled = 2132018678;

    public static int pre_lesson_prep_desc = 2132018898;

    public static int pre_lesson_prep_title = 2132018899;

    public static int schedule_a_lesson = 2132019098;

    public static int text_end = 2132019432;

    public static int text_poor_connection = 2132019433;

    public static int this_week = 2132019443;

    public static int upcoming = 2132019588;

    private string() {}
  }

  public static final class style {
    public static int AppTheme_Transparent = 2132082704;

    public static int Base_Theme_Quavavex = 2132082793;

    public static int Loading = 2132083135;

    public static int Loading_Lottie = 2132083136;

    public static int OverflowMenuStyle = 2132083174;

    public static int OverlayToolbar = 2132083175;

    public static int TextAppearance_Body1 = 2132083417;

    public static int Toolbar = 2132083837;

    public static int ToolbarText = 2132083838;

    public static int ToolbarText_Centered = 2132083839;

    private style() {}
  }
}
