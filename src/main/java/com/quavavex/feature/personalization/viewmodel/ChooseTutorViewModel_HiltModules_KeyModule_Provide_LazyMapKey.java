/*
 * Records the fully qualified ChooseTutorViewModel name that KeyModule's lazy map key stands for.
 */
package com.quavavex.feature.personalization.viewmodel;

public final class ChooseTutorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.personalization.viewmodel.ChooseTutorViewModel";

  static ChooseTutorViewModel keepFieldType;
}
