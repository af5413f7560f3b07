/*
 * Names the view model class as text for BindsModule's lazy class key.
 */
package com.quavavex.lessonv2.schedule;

public final class ScheduleLessonV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.lessonv2.schedule.ScheduleLessonV2ViewModel";

  static ScheduleLessonV2ViewModel keepFieldType;
}
