/*
 * Holds SearchFilterViewModel's fully qualified class name as a string key, with a static field of
 * that type.
 */
package com.quavavex.subfeature.searchfilter;

public final class SearchFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.subfeature.searchfilter.SearchFilterViewModel";

  static SearchFilterViewModel keepFieldType;
}
