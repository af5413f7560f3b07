/*
 * Same string key for the KeyModule flag entry of PronunciationLandingViewModel, and the field
 * references its type.
 */
package com.quavavex.feature.pronunciation;

public final class PronunciationLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.pronunciation.PronunciationLandingViewModel";

  static PronunciationLandingViewModel keepFieldType;
}
