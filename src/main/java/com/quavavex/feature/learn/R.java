package com.quavavex.feature.learn;

public final class R {
  private R() {}

  public static final class navigation {
    private navigation() {}

    public static int graph_learn = 2131820567;
  }

  public static final class id {
    private id() {}

    public static int action_learnFragment_to_groupLessonsFragment = 2131361995;

    public static int action_learnFragment_to_privateLessonsFragment = 2131361996;

    public static int graph_learn = 2131362481;

    public static int groupLessonsFragment = 2131362501;

    public static int learnFragment = 2131362599;

    public static int privateLessonsFragment = 2131362904;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_call_now = 2131231408;

    public static int ic_learn_courses = 2131231525;

    public static int ic_learn_groups = 2131231526;

    public static int ic_learn_practice_conversation = 2131231527;

    public static int ic_learn_private_lesson = 2131231528;

    public static int ic_learn_test_skills = 2131231529;

    public static int ic_learn_vocab = 2131231530;

    public static int ic_schedule_lesson = 2131231616;
  }
}
