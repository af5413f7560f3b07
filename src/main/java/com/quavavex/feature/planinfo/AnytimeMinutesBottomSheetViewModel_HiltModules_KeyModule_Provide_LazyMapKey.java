/*
 * Holds the class name that keys AnytimeMinutesBottomSheetViewModel's entry in the Hilt ViewModel
 * maps.
 */
package com.quavavex.feature.planinfo;

public final class AnytimeMinutesBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.planinfo.AnytimeMinutesBottomSheetViewModel";

  static AnytimeMinutesBottomSheetViewModel keepFieldType;
}
