/*
 * Holds StudentSetupViewModel's full name, the string that BindsModule's lazy map entry is keyed
 * by.
 */
package com.quavavex.featuredump.viewmodel;

public final class StudentSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.StudentSetupViewModel";

  static StudentSetupViewModel keepFieldType;
}
