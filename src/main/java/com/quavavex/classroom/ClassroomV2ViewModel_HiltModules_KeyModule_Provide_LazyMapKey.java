/*
 * Holds the ViewModel's class name as the lazy map key string.
 */
package com.quavavex.classroom;

public final class ClassroomV2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.classroom.ClassroomV2ViewModel";

  static ClassroomV2ViewModel keepFieldType;
}
