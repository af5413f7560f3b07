/*
 * Same string key as the Binds counterpart: DiscoveryViewModel's fully qualified class name.
 */
package com.quavavex.settings.discovery;

public final class DiscoveryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.settings.discovery.DiscoveryViewModel";

  static DiscoveryViewModel keepFieldType;
}
