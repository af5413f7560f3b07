/*
 * Key string of KeyModule's entry; the unset field keeps the view model type referenced.
 */
package com.quavavex.featuredump.viewmodel;

public final class ChangeAppLanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.ChangeAppLanguageViewModel";

  static ChangeAppLanguageViewModel keepFieldType;
}
