/*
 * Lazy key name for the true entry, tied to ThankYouViewModel by its field.
 */
package com.quavavex.featuredump.viewmodel;

public final class ThankYouViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.ThankYouViewModel";

  static ThankYouViewModel keepFieldType;
}
