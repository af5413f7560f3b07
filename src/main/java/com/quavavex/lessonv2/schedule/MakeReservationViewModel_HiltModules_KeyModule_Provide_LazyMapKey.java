/*
 * Carries the view model's class name as a string for the key module's lazy map key, plus a static
 * field typed with that class.
 */
package com.quavavex.lessonv2.schedule;

public final class MakeReservationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.lessonv2.schedule.MakeReservationViewModel";

  static MakeReservationViewModel keepFieldType;
}
