/*
 * Holds the view model's class name, used as the lazy key for the bound instance entry, plus a
 * typed field that keeps that class referenced.
 */
package com.quavavex.classroom.loading;

public final class ClassroomLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.classroom.loading.ClassroomLoadingViewModel";

  static ClassroomLoadingViewModel keepFieldType;
}
