/*
 * Same lazy key name, for the KeyModule entry; the field keeps UpSellViewModel.
 */
package com.quavavex.featuredump.viewmodel;

public final class UpSellViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.UpSellViewModel";

  static UpSellViewModel keepFieldType;
}
