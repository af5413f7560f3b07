/*
 * Holds LessonV2HistoryDetailsViewModel's full class name as a string map key, plus a field of
 * that type.
 */
package com.quavavex.subfeature.lessonhistory;

public final class LessonV2HistoryDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.subfeature.lessonhistory.LessonV2HistoryDetailsViewModel";

  static LessonV2HistoryDetailsViewModel keepFieldType;
}
