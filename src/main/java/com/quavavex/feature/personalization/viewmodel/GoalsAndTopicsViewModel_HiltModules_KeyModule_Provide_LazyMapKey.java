/*
 * Records the fully qualified GoalsAndTopicsViewModel name that KeyModule's lazy map key stands
 * for.
 */
package com.quavavex.feature.personalization.viewmodel;

public final class GoalsAndTopicsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.personalization.viewmodel.GoalsAndTopicsViewModel";

  static GoalsAndTopicsViewModel keepFieldType;
}
