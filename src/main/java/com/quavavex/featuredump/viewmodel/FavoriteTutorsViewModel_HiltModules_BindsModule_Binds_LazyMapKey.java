/*
 * Key string of BindsModule's entry; the unset field keeps the view model type referenced.
 */
package com.quavavex.featuredump.viewmodel;

public final class FavoriteTutorsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.FavoriteTutorsViewModel";

  static FavoriteTutorsViewModel keepFieldType;
}
