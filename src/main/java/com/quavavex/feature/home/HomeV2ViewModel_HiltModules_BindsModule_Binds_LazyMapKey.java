/*
 * The view model's class name as a string, BindsModule's lazy map key.
 */
package com.quavavex.feature.home;

public final class HomeV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.home.HomeV2ViewModel";

  static HomeV2ViewModel keepFieldType;
}
