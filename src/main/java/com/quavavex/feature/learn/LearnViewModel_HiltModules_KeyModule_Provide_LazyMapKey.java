/*
 * LearnViewModel's class name, used as the string key of its key-module map entry.
 */
package com.quavavex.feature.learn;

public final class LearnViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.learn.LearnViewModel";

  static LearnViewModel keepFieldType;
}
