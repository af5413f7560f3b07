/*
 * Same string key for the KeyModule flag entry, and the field references its type.
 */
package com.quavavex.feature.progress;

public final class StatDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.progress.StatDetailsViewModel";

  static StatDetailsViewModel keepFieldType;
}
