/*
 * Key string of KeyModule's entry; the unset field keeps ConfirmDeleteAccountViewModel's type
 * referenced.
 */
package com.quavavex.featuredump.viewmodel;

public final class ConfirmDeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.ConfirmDeleteAccountViewModel";

  static ConfirmDeleteAccountViewModel keepFieldType;
}
