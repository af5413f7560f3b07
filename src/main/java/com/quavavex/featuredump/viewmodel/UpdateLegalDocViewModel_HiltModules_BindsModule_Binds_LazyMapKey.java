/*
 * Key name for the UpdateLegalDocViewModel binding; the typed field keeps that class referenced.
 */
package com.quavavex.featuredump.viewmodel;

public final class UpdateLegalDocViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.UpdateLegalDocViewModel";

  static UpdateLegalDocViewModel keepFieldType;
}
