/*
 * Names the view-model class by string for the binds entry's lazy map key.
 */
package com.quavavex.featuredump.kids.viewmodel;

public final class AddKidViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.kids.viewmodel.AddKidViewModel";

  static AddKidViewModel keepFieldType;
}
