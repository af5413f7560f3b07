/*
 * Holds the class name that keys InterstitialTwoViewModel's entry in the Hilt ViewModel maps.
 */
package com.quavavex.feature.placementquizinterstitial;

public final class InterstitialTwoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.placementquizinterstitial.InterstitialTwoViewModel";

  static InterstitialTwoViewModel keepFieldType;
}
