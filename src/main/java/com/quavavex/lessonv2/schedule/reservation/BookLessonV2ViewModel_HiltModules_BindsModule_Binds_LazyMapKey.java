package com.quavavex.lessonv2.schedule.reservation;

public final class BookLessonV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.lessonv2.schedule.reservation.BookLessonV2ViewModel";

  static BookLessonV2ViewModel keepFieldType;
}
