/*
 * Pairs the view model's fully qualified class name, as text, with a field of that type.
 */
package com.quavavex.onboardingpaidtrial;

public final class ChooseGroupLessonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.onboardingpaidtrial.ChooseGroupLessonViewModel";

  static ChooseGroupLessonViewModel keepFieldType;
}
