/*
 * Holds the view model's fully qualified class name as the lazy map key for the binds entry.
 */
package com.quavavex.feature.levelsorting;

public final class LevelSortingQuestionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.levelsorting.LevelSortingQuestionsViewModel";

  static LevelSortingQuestionsViewModel keepFieldType;
}
