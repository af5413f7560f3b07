/*
 * Holds SettingsViewModel's full name, the string that KeyModule's map entry is keyed by.
 */
package com.quavavex.featuredump.viewmodel;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.SettingsViewModel";

  static SettingsViewModel keepFieldType;
}
