/*
 * Holds RateTutorViewModel's fully qualified name, the string form of KeyModule's @LazyClassKey
 * entry.
 */
package com.quavavex.featuredump.viewmodel;

public final class RateTutorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.RateTutorViewModel";

  static RateTutorViewModel keepFieldType;
}
