package com.quavavex.feature.grammar;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int action_to_grammar_rule = 2131362045;

    public static int action_to_grammar_rules = 2131362046;

    public static int grammarPracticeFragment = 2131362468;

    public static int grammarRuleFragment = 2131362469;

    public static int grammarRulesFragment = 2131362470;

    public static int graph_grammar_practice_flow = 2131362478;
  }

  public static final class navigation {
    private navigation() {
    }

    public static int graph_grammar_practice_flow = 2131820563;
  }
}
