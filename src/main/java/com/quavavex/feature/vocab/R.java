package com.quavavex.feature.vocab;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_chat_bubbles = 2131231419;

    public static int ic_question_bubble = 2131231600;

    public static int ic_todo_list = 2131231659;

    public static int ic_volume = 2131231685;

    public static int person = 2131231876;

    private drawable() {
    }
  }

  public static final class id {
    public static int graph_vocabulary_practice_flow = 2131362498;

    public static int reviewLessonsFragment = 2131362953;

    private id() {
    }
  }

  public static final class navigation {
    public static int graph_vocabulary_practice_flow = 2131820607;

    private navigation() {
    }
  }
}
