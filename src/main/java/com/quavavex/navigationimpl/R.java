package com.quavavex.navigationimpl;

public final class R {
  private R() {
  }

  public static final class navigation {
    public static int graph_app_flow = 2131820547;

    private navigation() {
    }
  }

  public static final class id {
    public static int action_global_show_onboarding_modal = 2131361942;

    public static int action_global_show_privacy = 2131361943;

    public static int action_global_show_promo_modal = 2131361944;

    public static int action_global_show_reservation_confirmation_modal = 2131361945;

    public static int action_global_to_add_kid_flow = 2131361946;

    public static int action_global_to_app_rating = 2131361947;

    public static int action_global_to_cam_ai_chat = 2131361948;

    public static int action_global_to_campaign_messages = 2131361949;

    public static int action_global_to_chat_history = 2131361950;

    public static int action_global_to_classroom_v2_flow = 2131361951;

    public static int action_global_to_email_dialog = 2131361952;

    public static int action_global_to_group_lesson_invitation_flow = 2131361953;

    public static int action_global_to_groups_only_blocker_dialog = 2131361954;

    public static int action_global_to_groups_only_subscription = 2131361955;

    public static int action_global_to_home_v2_flow = 2131361956;

    public static int action_global_to_legal_consent = 2131361957;

    public static int action_global_to_lesson_completion_flow = 2131361958;

    public static int action_global_to_level_sorting_flow = 2131361959;

    public static int action_global_to_logout = 2131361960;

    public static int action_global_to_minutes = 2131361961;

    public static int action_global_to_mock_test_detail_dialog = 2131361962;

    public static int action_global_to_mock_test_request = 2131361963;

    public static int action_global_to_onboarding_flow = 2131361964;

    public static int action_global_to_pending_repeat_lesson_details = 2131361965;

    public static int action_global_to_post_lesson_study_buddies = 2131361966;

    public static int action_global_to_rate_tutor = 2131361967;

    public static int action_global_to_referral_flow = 2131361968;

    public static int action_global_to_refund_flow_dialog = 2131361969;

    public static int action_global_to_repeat_student_lesson_dialog = 2131361970;

    public static int action_global_to_reportFragment = 2131361971;

    public static int action_global_to_report_tutor = 2131361972;

    public static int action_global_to_reset_password = 2131361973;

    public static int action_global_to_review_tutor = 2131361974;

    public static int action_global_to_schedule_flow = 2131361975;

    public static int action_global_to_schedule_repeating_lesson = 2131361976;

    public static int action_global_to_search_filter = 2131361977;

    public static int action_global_to_student_setup_flow = 2131361978;

    public static int action_global_to_support = 2131361979;

    public static int action_global_to_thank_you = 2131361980;

    public static int action_global_to_tutor_profile_flow = 2131361981;

    public static int action_global_to_tutor_rating = 2131361982;

    public static int action_global_to_up_sell = 2131361983;

    public static int action_global_to_update_legal_doc_flow = 2131361984;

    public static int action_global_to_user_selection = 2131361985;

    public static int action_global_to_verify_email = 2131361986;

    public static int action_global_to_video_view = 2131361987;

    public static int action_global_to_vocabulary_practice = 2131361988;

    public static int action_show_rebooking_testimonial = 2131362013;

    public static int action_show_tutor_substitutes = 2131362014;

    public static int action_to_browse_slides = 2131362026;

    public static int action_to_conversations_flow = 2131362034;

    public static int action_to_course_details_flow = 2131362035;

    public static int action_to_learning_team = 2131362051;

    public static int action_to_messages = 2131362057;

    public static int action_to_show_tier_down = 2131362061;

    public static int action_to_show_upgrade_tier = 2131362062;

    public static int app_flow = 2131362102;

    public static int chatHistoryFragment = 2131362202;

    public static int emailDialogFragment = 2131362340;

    public static int emailVerificationPopupFragment = 2131362342;

    public static int graph_group_lesson_invitation_flow = 2131362479;

    public static int groupsOnlyBlockerDialogFragment = 2131362505;

    public static int groupsOnlySubscriptionFragment = 2131362506;

    public static int legalConsentFragment = 2131362608;

    public static int logoutDialogFragment = 2131362669;

    public static int mockTestRequestDialogFragment = 2131362747;

    public static int nav_classroom_v2 = 2131362781;

    public static int onboardingModal = 2131362827;

    public static int rateTutorFragment = 2131362931;

    public static int reportFragment = 2131362940;

    public static int reviewTutorFragment = 2131362954;

    public static int reviewTutorFragmentReportMode = 2131362955;

    public static int searchFilterDialog = 2131362995;

    public static int showPrivacyPopup = 2131363045;

    public static int thankYouFragment = 2131363191;

    public static int tierDownBottomSheetFragment = 2131363192;

    public static int upSellDialogFragment = 2131363272;

    public static int upgradeTierBottomSheetFragment = 2131363278;

    public static int userSelectionFragment = 2131363282;

    private id() {
    }
  }
}
