/*
 * Holds the KeyModule binding's lazy key: the view model's full class name and its type.
 */
package com.quavavex.subfeature.skillpracticequiz;

public final class SkillPracticeQuizCompletionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.subfeature.skillpracticequiz.SkillPracticeQuizCompletionViewModel";

  static SkillPracticeQuizCompletionViewModel keepFieldType;
}
