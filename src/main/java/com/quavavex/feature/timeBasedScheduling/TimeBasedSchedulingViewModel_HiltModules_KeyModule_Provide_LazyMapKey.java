/*
 * Same key name, for KeyModule's provide entry; both must name the same class.
 */
package com.quavavex.feature.timeBasedScheduling;

public final class TimeBasedSchedulingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.timeBasedScheduling.TimeBasedSchedulingViewModel";

  static TimeBasedSchedulingViewModel keepFieldType;
}
