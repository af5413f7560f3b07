/*
 * Holds the BindsModule binding's lazy key: the view model's class name and type.
 */
package com.quavavex.subfeature.skillpracticequiz.feedback;

public final class SkillFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.subfeature.skillpracticequiz.feedback.SkillFeedbackViewModel";

  static SkillFeedbackViewModel keepFieldType;
}
