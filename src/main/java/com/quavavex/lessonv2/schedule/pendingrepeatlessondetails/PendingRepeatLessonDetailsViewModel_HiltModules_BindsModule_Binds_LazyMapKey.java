/*
 * Carries the view model's qualified class name, the string that BindsModule's lazy class key is
 * stored under.
 */
package com.quavavex.lessonv2.schedule.pendingrepeatlessondetails;

public final class PendingRepeatLessonDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.lessonv2.schedule.pendingrepeatlessondetails.PendingRepeatLessonDetailsViewModel";

  static PendingRepeatLessonDetailsViewModel keepFieldType;
}
