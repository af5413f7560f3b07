/*
 * Holds the ExperimentListViewModel class name that keys the true flag in the class-keyed map.
 */
package com.quavavex.feature.devsettings;

public final class ExperimentListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.devsettings.ExperimentListViewModel";

  static ExperimentListViewModel keepFieldType;
}
