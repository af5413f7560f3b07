/*
 * Gives the view model's fully qualified class name as a string for a lazy class map key.
 */
package com.quavavex.feature.tutorsubstitute;

public final class TutorSubstitutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.tutorsubstitute.TutorSubstitutesViewModel";

  static TutorSubstitutesViewModel keepFieldType;
}
