/*
 * Gives the lazy map key as the view model's full class name.
 */
package com.quavavex.feature.camai;

public final class InterstitialViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.camai.InterstitialViewModel";

  static InterstitialViewModel keepFieldType;
}
