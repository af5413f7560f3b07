/*
 * Names PronunciationLandingViewModel as the string lazy class key, and the field references the
 * view model type.
 */
package com.quavavex.feature.pronunciation;

public final class PronunciationLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.pronunciation.PronunciationLandingViewModel";

  static PronunciationLandingViewModel keepFieldType;
}
