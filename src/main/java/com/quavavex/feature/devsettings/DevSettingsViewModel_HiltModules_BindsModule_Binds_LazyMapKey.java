/*
 * Holds the fully qualified DevSettingsViewModel class name that serves as a lazy map key.
 */
package com.quavavex.feature.devsettings;

public final class DevSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.devsettings.DevSettingsViewModel";

  static DevSettingsViewModel keepFieldType;
}
