/*
 * Gives the review view model's class name as a string for the binds module's lazy key.
 */
package com.quavavex.feature.vocab;

public final class ReviewLessonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.vocab.ReviewLessonsViewModel";

  static ReviewLessonsViewModel keepFieldType;
}
