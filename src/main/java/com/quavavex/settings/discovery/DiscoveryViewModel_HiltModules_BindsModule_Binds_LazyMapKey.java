/*
 * Holds DiscoveryViewModel's fully qualified class name as a string key, matching this package.
 */
package com.quavavex.settings.discovery;

public final class DiscoveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.settings.discovery.DiscoveryViewModel";

  static DiscoveryViewModel keepFieldType;
}
