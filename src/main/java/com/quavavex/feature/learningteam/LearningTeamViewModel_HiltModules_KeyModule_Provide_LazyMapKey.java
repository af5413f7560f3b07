/*
 * Holds KeyModule's map key as the class name string, and keepFieldType keeps the type referenced.
 */
package com.quavavex.feature.learningteam;

public final class LearningTeamViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.learningteam.LearningTeamViewModel";

  static LearningTeamViewModel keepFieldType;
}
