/*
 * Holds the same class name string as the key module's lazy map key.
 */
package com.quavavex.feature.studybuddies;

public final class StudyBuddiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.studybuddies.StudyBuddiesViewModel";

  static StudyBuddiesViewModel keepFieldType;
}
