/*
 * Gives, as a string, the class name used as the lazy key of BindsModule's entry.
 */
package com.quavavex.featuredump.viewmodel;

public final class BrowseCurriculumViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.BrowseCurriculumViewModel";

  static BrowseCurriculumViewModel keepFieldType;
}
