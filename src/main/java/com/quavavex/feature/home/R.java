package com.quavavex.feature.home;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int avatar_placeholder = 2131230880;

    public static int bonus_lessons_upsell = 2131230909;

    public static int courses = 2131230963;

    public static int header_transformation = 2131231359;

    public static int home_cam_ai_chat = 2131231360;

    public static int ic_book = 2131231390;

    public static int ic_free_trial = 2131231486;

    public static int ielts_dashboard_upsell_background_new = 2131231693;

    public static int ielts_upsell = 2131231695;

    public static int image_trial_lesson = 2131231697;

    public static int img_group_plan = 2131231698;

    public static int img_private_plan = 2131231699;

    public static int level_sorting = 2131231767;

    public static int onboarding_browse_tutors = 2131231866;

    public static int onboarding_courses = 2131231867;

    public static int onboarding_discovery = 2131231868;

    public static int onboarding_explore_courses = 2131231869;

    public static int onboarding_paid_trial = 2131231870;

    public static int onboarding_subscribe = 2131231871;

    public static int onboarding_subscribe_and_start = 2131231872;

    public static int promo_upsell = 2131231885;

    public static int sad_cam = 2131231898;

    public static int subscription = 2131231915;

    public static int tutor = 2131231926;

    public static int tutor_search_avatars = 2131231927;

    public static int upsell_background = 2131231929;

    private drawable() {
    }
  }

  public static final class id {
    public static int action_homeV2_to_completedLearningTargets = 2131361992;

    public static int completedLearningTargetsFragment = 2131362229;

    public static int graph_reservation_confirmation_flow = 2131362493;

    public static int homeV2Fragment = 2131362530;

    public static int home_v2_flow = 2131362531;

    public static int reservationConfirmationModal = 2131362942;

    private id() {
    }
  }

  public static final class navigation {
    public static int graph_home_v2_flow = 2131820565;

    public static int graph_reservation_confirmation_flow = 2131820589;

    private navigation() {
    }
  }
}
