/*
 * MainViewModel's full name, the string that keys BindsModule's lazy map entry.
 */
package com.quavavex.featuredump.viewmodel;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.MainViewModel";

  static MainViewModel keepFieldType;
}
