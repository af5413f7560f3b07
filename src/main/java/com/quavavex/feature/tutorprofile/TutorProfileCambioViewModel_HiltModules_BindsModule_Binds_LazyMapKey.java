/*
 * Holds the class name used as the lazy map key string, with a typed field that keeps the class
 * referenced.
 */
package com.quavavex.feature.tutorprofile;

public final class TutorProfileCambioViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.tutorprofile.TutorProfileCambioViewModel";

  static TutorProfileCambioViewModel keepFieldType;
}
