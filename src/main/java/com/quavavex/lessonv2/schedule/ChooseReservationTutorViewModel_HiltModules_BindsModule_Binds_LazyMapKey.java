/*
 * Holds the class name used as the lazy key of the tutor view model's binds module, and a field
 * typed as that view model.
 */
package com.quavavex.lessonv2.schedule;

public final class ChooseReservationTutorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.lessonv2.schedule.ChooseReservationTutorViewModel";

  static ChooseReservationTutorViewModel keepFieldType;
}
