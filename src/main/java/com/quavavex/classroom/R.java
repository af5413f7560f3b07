package com.quavavex.classroom;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int baseline_star_24=0x7f0800b1;

    public static int ic_phone=0x7f0804f7;

    public static int emoji_clap=0x7f080102;

    public static int emoji_clap_1f3fb=0x7f080103;

    public static int emoji_clap_1f3fc=0x7f080104;

    public static int emoji_clap_1f3fd=0x7f080105;

    public static int emoji_clap_1f3fe=0x7f080106;

    public static int emoji_clap_1f3ff=0x7f080107;

    public static int emoji_cry=0x7f080108;

    public static int emoji_gasp=0x7f080109;

    public static int emoji_joy=0x7f08010a;

    public static int emoji_lightbulb=0x7f08010b;

    public static int emoji_mouthopen=0x7f08010c;

    public static int emoji_partypopper=0x7f08010d;

    public static int emoji_sparkleheart=0x7f08010e;

    public static int emoji_thinkingface=0x7f08010f;

    public static int emoji_thumbsdown=0x7f080110;

    public static int emoji_thumbsdown_1f3fb=0x7f080111;

    public static int emoji_thumbsdown_1f3fc=0x7f080112;

    public static int emoji_thumbsdown_1f3fd=0x7f080113;

    public static int emoji_thumbsdown_1f3fe=0x7f080114;

    public static int emoji_thumbsdown_1f3ff=0x7f080115;

    public static int emoji_thumbsup=0x7f080116;

    public static int emoji_thumbsup_1f3fb=0x7f080117;

    public static int emoji_thumbsup_1f3fc=0x7f080118;

    public static int emoji_thumbsup_1f3fd=0x7f080119;

    public static int emoji_thumbsup_1f3fe=0x7f08011a;

    public static int emoji_thumbsup_1f3ff=0x7f08011b;

    public static int warning_sign=0x7f0804be;
  }

  public static final class id {
    private id() {}

    public static int action_cancel_for_refund=0x7f0a008d;

    public static int action_classroom_lobby_v2=0x7f0a008e;

    public static int action_classroom_v2=0x7f0a008f;

    public static int action_permission_explanation_dialog=0x7f0a00d5;

    public static int action_to_lesson_ended=0x7f0a0105;

    public static int cancelForRefundDialog=0x7f0a0185;

    public static int classroomLoadingFragment=0x7f0a01a8;

    public static int classroomV2Fragment=0x7f0a01a9;

    public static int classroomV2LobbyFragment=0x7f0a01aa;

    public static int graph_post_classroom=0x7f0a02b9;

    public static int lessonEndedFragment=0x7f0a0337;

    public static int nav_classroom_v2=0x7f0a03dd;

    public static int permissionExplanationDialog=0x7f0a0438;

    public static int postLessonStudyBuddiesFragment=0x7f0a0449;
  }

  public static final class navigation {
    private navigation() {}

    public static int graph_classroom_v2=0x7f11000b;

    public static int graph_post_classroom=0x7f110025;
  }

  public static final class string {
    private string() {}

    public static int classroom_paused_modal_text=0x7f140f71;

    public static int classroom_paused_modal_title=0x7f140f72;
  }

  public static final class raw {
    private raw() {}

    public static int countdown_iife=0x7f13002c;

    public static int emoji_clap_1=0x7f13002e;

    public static int emoji_clap_2=0x7f13002f;

    public static int emoji_clap_3=0x7f130030;

    public static int emoji_clap_4=0x7f130031;

    public static int emoji_clap_5=0x7f130032;

    public static int emoji_clap_6=0x7f130033;

    public static int emoji_cry=0x7f130034;

    public static int emoji_joy=0x7f130035;

    public static int emoji_light_bulb=0x7f130036;

    public static int emoji_mouth_open=0x7f130037;

    public static int emoji_party_popper=0x7f130038;

    public static int emoji_sparking_heart=0x7f130039;

    public static int emoji_thinking_face=0x7f13003a;

    public static int emoji_thumb_down_1=0x7f13003b;

    public static int emoji_thumb_down_2=0x7f13003c;

    public static int emoji_thumb_down_3=0x7f13003d;

    public static int emoji_thumb_down_4=0x7f13003e;

    public static int emoji_thumb_down_5=0x7f13003f;

    public static int emoji_thumb_down_6=0x7f130040;

    public static int emoji_thumb_up_1=0x7f130041;

    public static int emoji_thumb_up_2=0x7f130042;

    public static int emoji_thumb_up_3=0x7f130043;

    public static int emoji_thumb_up_4=0x7f130044;

    public static int emoji_thumb_up_5=0x7f130045;

    public static int emoji_thumb_up_6=0x7f130046;

    public static int quill_iife=0x7f13004b;
  }
}
