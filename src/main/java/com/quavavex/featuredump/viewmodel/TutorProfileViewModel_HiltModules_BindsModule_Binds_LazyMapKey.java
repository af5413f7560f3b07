/*
 * Name string for the binding's lazy key; keepFieldType keeps TutorProfileViewModel referenced.
 */
package com.quavavex.featuredump.viewmodel;

public final class TutorProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.TutorProfileViewModel";

  static TutorProfileViewModel keepFieldType;
}
