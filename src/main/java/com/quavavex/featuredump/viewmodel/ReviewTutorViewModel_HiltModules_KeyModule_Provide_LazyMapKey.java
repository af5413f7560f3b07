/*
 * The fully qualified ReviewTutorViewModel name, which is the string form of KeyModule's
 * @LazyClassKey entry.
 */
package com.quavavex.featuredump.viewmodel;

public final class ReviewTutorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.ReviewTutorViewModel";

  static ReviewTutorViewModel keepFieldType;
}
