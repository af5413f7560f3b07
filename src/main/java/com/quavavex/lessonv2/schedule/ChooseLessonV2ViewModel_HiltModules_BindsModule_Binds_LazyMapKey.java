/*
 * Holds the class name used as the lazy key of the binds module, and a field typed as the view
 * model.
 */
package com.quavavex.lessonv2.schedule;

public final class ChooseLessonV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.lessonv2.schedule.ChooseLessonV2ViewModel";

  static ChooseLessonV2ViewModel keepFieldType;
}
