/*
 * Holds the view model's fully qualified class name as a string, the key of BindsModule's map
 * entry.
 */
package com.quavavex.feature.home.reservationconfirmation;

public final class ReservationConfirmationDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.home.reservationconfirmation.ReservationConfirmationDialogViewModel";

  static ReservationConfirmationDialogViewModel keepFieldType;
}
