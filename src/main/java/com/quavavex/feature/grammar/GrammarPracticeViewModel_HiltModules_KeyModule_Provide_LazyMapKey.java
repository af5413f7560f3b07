/*
 * The same class name behind the key module's entry, so both maps share one key.
 */
package com.quavavex.feature.grammar;

public final class GrammarPracticeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.grammar.GrammarPracticeViewModel";

  static GrammarPracticeViewModel keepFieldType;
}
