/*
 * The full name of LessonPlanDetailsViewModel, the string form of BindsModule's lazy map key.
 */
package com.quavavex.featuredump.viewmodel;

public final class LessonPlanDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.LessonPlanDetailsViewModel";

  static LessonPlanDetailsViewModel keepFieldType;
}
