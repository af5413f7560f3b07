/*
 * Holds the class name used as the lazy map key string, with a typed field that keeps the class
 * referenced.
 */
package com.quavavex.feature.tutordiscovery.ui;

public final class TutorDiscoveryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.tutordiscovery.ui.TutorDiscoveryViewModel";

  static TutorDiscoveryViewModel keepFieldType;
}
