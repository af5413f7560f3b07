/*
 * Holds the view model's full class name, which the key module's lazy class key uses.
 */
package com.quavavex.classroom.postclassroom;

public final class PostLessonStudyBuddiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.classroom.postclassroom.PostLessonStudyBuddiesViewModel";

  static PostLessonStudyBuddiesViewModel keepFieldType;
}
