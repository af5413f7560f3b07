package com.quavavex.lessonv2.schedule;

public final class R {
  private R() { }

  public static final class drawable {
    public static int level_advanced=0x7f080414;

    public static int level_beginner=0x7f080415;

    public static int level_intermediate=0x7f080416;

    private drawable() { }
  }

  public static final class id {
    public static int action_to_age_confirmation_dialog=0x7f0a00e6;

    public static int action_to_age_ineligible_dialog=0x7f0a00e7;

    public static int action_to_choose_lessonV2=0x7f0a00ee;

    public static int action_to_choose_reservation_tutor=0x7f0a00ef;

    public static int ageConfirmationDialogFragment=0x7f0a0125;

    public static int ageIneligibleForGroupsDialogFragment=0x7f0a0126;

    public static int chooseLessonV2Fragment=0x7f0a01a4;

    public static int chooseReservationTutorFragment=0x7f0a01a5;

    public static int content_container=0x7f0a01c1;

    public static int duration_spinner=0x7f0a0212;

    public static int graph_group_lesson_invitation_flow=0x7f0a02af;

    public static int graph_pending_repeat_lesson_details=0x7f0a02b7;

    public static int header=0x7f0a02cf;

    public static int loading=0x7f0a0361;

    public static int loading_container=0x7f0a0362;

    public static int makeReservationFragment=0x7f0a0372;

    public static int next_button=0x7f0a03f4;

    public static int no_tutors=0x7f0a03ff;

    public static int pendingRepeatLessonDetailsDialogFragment=0x7f0a0436;

    public static int privateLessonRequestDialogFragment=0x7f0a0457;

    public static int private_lesson_request_dialog_flow=0x7f0a0459;

    public static int reservations_flow=0x7f0a0480;

    public static int scheduleLessonV2Fragment=0x7f0a04a3;

    public static int schedule_lessonv2_flow=0x7f0a04a6;

    public static int start_time_spinner=0x7f0a051c;

    public static int start_time_textview=0x7f0a051d;

    public static int toolbar_layout=0x7f0a0588;

    public static int tutor_accent=0x7f0a05a6;

    public static int tutor_avatar=0x7f0a05a9;

    public static int tutor_display_name=0x7f0a05ab;

    public static int tutor_extra_info=0x7f0a05ac;

    public static int tutor_favorite_btn=0x7f0a05ad;

    public static int tutor_intro=0x7f0a05ae;

    public static int tutor_rating=0x7f0a05b4;

    public static int tutor_rating_icon=0x7f0a05b6;

    public static int tutor_rating_info=0x7f0a05b7;

    public static int tutor_rating_list=0x7f0a05ba;

    public static int tutor_status=0x7f0a05bd;

    private id() { }
  }

  public static final class layout {
    public static int fragment_choose_reservation_tutor=0x7f0d0046;

    public static int fragment_make_reservation=0x7f0d0058;

    public static int view_tutor_rating_list=0x7f0d010c;

    public static int view_tutor_schedule_row=0x7f0d0110;

    private layout() { }
  }

  public static final class navigation {
    public static int graph_group_lesson_invitation_flow=0x7f110014;

    public static int graph_pending_repeat_lesson_details=0x7f110020;

    public static int graph_private_lesson_request_dialog_flow=0x7f110026;

    public static int graph_reservations_flow=0x7f11002e;

    public static int graph_schedule_flow=0x7f11002f;

    private navigation() { }
  }
}
