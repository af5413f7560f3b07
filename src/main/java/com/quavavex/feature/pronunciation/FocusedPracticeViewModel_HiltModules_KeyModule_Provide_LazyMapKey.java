/*
 * Same string key for the KeyModule flag entry of FocusedPracticeViewModel, and the field
 * references its type.
 */
package com.quavavex.feature.pronunciation;

public final class FocusedPracticeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.pronunciation.FocusedPracticeViewModel";

  static FocusedPracticeViewModel keepFieldType;
}
