/*
 * Holds the class name that keys InterstitialOneViewModel's entry in the Hilt ViewModel maps.
 */
package com.quavavex.feature.placementquizinterstitial;

public final class InterstitialOneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.placementquizinterstitial.InterstitialOneViewModel";

  static InterstitialOneViewModel keepFieldType;
}
