/*
 * Fully qualified name of ReportViewModel: the string key behind KeyModule's @LazyClassKey entry.
 */
package com.quavavex.featuredump.viewmodel;

public final class ReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.ReportViewModel";

  static ReportViewModel keepFieldType;
}
