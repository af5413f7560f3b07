/*
 * Stores the fully qualified name that the binds module's lazy class key maps to.
 */
package com.quavavex.feature.freefirstlessons;

public final class FreeFirstLessonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.freefirstlessons.FreeFirstLessonsViewModel";

  static FreeFirstLessonsViewModel keepFieldType;
}
