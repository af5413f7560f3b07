/*
 * Holds the summary view model's fully qualified class name as the flag entry's lazy key.
 */
package com.quavavex.feature.levelsorting;

public final class LevelSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.levelsorting.LevelSummaryViewModel";

  static LevelSummaryViewModel keepFieldType;
}
