/*
 * MainViewModel's full name, the string that keys KeyModule's lazy map entry.
 */
package com.quavavex.featuredump.viewmodel;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.MainViewModel";

  static MainViewModel keepFieldType;
}
