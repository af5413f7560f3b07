/*
 * Key string of BindsModule's entry; the unset field keeps the view model type referenced.
 */
package com.quavavex.featuredump.viewmodel;

public final class CurriculumDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.CurriculumDetailsViewModel";

  static CurriculumDetailsViewModel keepFieldType;
}
