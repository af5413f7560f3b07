/*
 * Holds the view model's fully qualified class name, used as its lazy map key.
 */
package com.quavavex.feature.studybuddies;

public final class StudyBuddiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.studybuddies.StudyBuddiesViewModel";

  static StudyBuddiesViewModel keepFieldType;
}
