/*
 * Holds the class name that serves as the lazy map key for the KeyModule entry.
 */
package com.quavavex.feature.aiassessmentquestions;

public final class NewAssessmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.aiassessmentquestions.NewAssessmentViewModel";

  static NewAssessmentViewModel keepFieldType;
}
