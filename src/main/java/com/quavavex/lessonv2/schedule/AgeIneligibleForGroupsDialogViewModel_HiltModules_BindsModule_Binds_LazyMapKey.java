/*
 * Pairs the view model's fully qualified name with a static field of its type.
 */
package com.quavavex.lessonv2.schedule;

public final class AgeIneligibleForGroupsDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.lessonv2.schedule.AgeIneligibleForGroupsDialogViewModel";

  static AgeIneligibleForGroupsDialogViewModel keepFieldType;
}
