/*
 * Matches the other key holder. The same full class name backs the lazy key of the KeyModule
 * entry, and the typed field keeps the class referenced.
 */
package com.quavavex.lessonv2.schedule.privatelessonrequest;

public final class PrivateLessonRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.lessonv2.schedule.privatelessonrequest.PrivateLessonRequestViewModel";

  static PrivateLessonRequestViewModel keepFieldType;
}
