/*
 * The fully qualified ReservationsViewModel name, which is the string form of BindsModule's
 * @LazyClassKey entry.
 */
package com.quavavex.featuredump.viewmodel;

public final class ReservationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.ReservationsViewModel";

  static ReservationsViewModel keepFieldType;
}
