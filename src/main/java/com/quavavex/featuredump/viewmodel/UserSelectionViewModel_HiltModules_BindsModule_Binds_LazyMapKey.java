/*
 * Lazy map key name for UserSelectionViewModel's binding; the field keeps the class referenced.
 */
package com.quavavex.featuredump.viewmodel;

public final class UserSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.UserSelectionViewModel";

  static UserSelectionViewModel keepFieldType;
}
