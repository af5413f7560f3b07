/*
 * Names the class that the binds module's lazy key refers to.
 */
package com.quavavex.feature.grammar;

public final class GrammarRuleDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.grammar.GrammarRuleDetailViewModel";

  static GrammarRuleDetailViewModel keepFieldType;
}
