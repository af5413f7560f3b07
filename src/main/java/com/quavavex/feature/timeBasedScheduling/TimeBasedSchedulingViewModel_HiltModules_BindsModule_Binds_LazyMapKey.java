/*
 * Keeps the view model's class name as the lazy key for the BindsModule binding.
 */
package com.quavavex.feature.timeBasedScheduling;

public final class TimeBasedSchedulingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.timeBasedScheduling.TimeBasedSchedulingViewModel";

  static TimeBasedSchedulingViewModel keepFieldType;
}
