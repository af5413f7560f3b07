/*
 * PrivateLessonsViewModel's class name, used as the string key of its key-module map entry.
 */
package com.quavavex.feature.learn;

public final class PrivateLessonsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.learn.PrivateLessonsViewModel";

  static PrivateLessonsViewModel keepFieldType;
}
