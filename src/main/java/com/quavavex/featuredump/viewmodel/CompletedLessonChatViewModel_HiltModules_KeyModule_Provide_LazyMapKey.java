/*
 * Key string of KeyModule's entry; the unset field keeps CompletedLessonChatViewModel's type
 * referenced.
 */
package com.quavavex.featuredump.viewmodel;

public final class CompletedLessonChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.CompletedLessonChatViewModel";

  static CompletedLessonChatViewModel keepFieldType;
}
