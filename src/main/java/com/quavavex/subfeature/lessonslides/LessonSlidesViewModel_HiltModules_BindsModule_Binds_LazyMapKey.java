/*
 * Holds LessonSlidesViewModel's fully qualified class name as a string key, with a static field of
 * that type.
 */
package com.quavavex.subfeature.lessonslides;

public final class LessonSlidesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.subfeature.lessonslides.LessonSlidesViewModel";

  static LessonSlidesViewModel keepFieldType;
}
