/*
 * Class-name string for BindsModule's map key, plus a field typed to that class.
 */
package com.quavavex.featuredump;

public final class UpdateEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.UpdateEmailViewModel";

  static UpdateEmailViewModel keepFieldType;
}
