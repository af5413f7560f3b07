/*
 * Holds the class name that keys PlacementQuizViewModel's entry in the Hilt ViewModel maps.
 */
package com.quavavex.feature.placementquiz;

public final class PlacementQuizViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.placementquiz.PlacementQuizViewModel";

  static PlacementQuizViewModel keepFieldType;
}
