/*
 * Key string of BindsModule's entry; the unset field keeps CalendarSyncPreferenceViewModel's type
 * referenced.
 */
package com.quavavex.featuredump.viewmodel;

public final class CalendarSyncPreferenceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.CalendarSyncPreferenceViewModel";

  static CalendarSyncPreferenceViewModel keepFieldType;
}
