/*
 * Holds the same class name for the boolean key entry, plus a typed field that keeps that class
 * referenced.
 */
package com.quavavex.classroom.loading;

public final class ClassroomLoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.classroom.loading.ClassroomLoadingViewModel";

  static ClassroomLoadingViewModel keepFieldType;
}
