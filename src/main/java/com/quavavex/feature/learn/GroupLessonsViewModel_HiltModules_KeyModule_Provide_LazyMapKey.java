/*
 * Holds the class name used as the lazy map key for the KeyModule entry.
 */
package com.quavavex.feature.learn;

public final class GroupLessonsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.learn.GroupLessonsViewModel";

  static GroupLessonsViewModel keepFieldType;
}
