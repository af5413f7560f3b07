/*
 * Holds the class name standing for TutorRatingViewModel as its lazy key-set map key.
 */
package com.quavavex.feature.tutorrating;

public final class TutorRatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.tutorrating.TutorRatingViewModel";

  static TutorRatingViewModel keepFieldType;
}
