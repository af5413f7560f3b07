/*
 * Names the class that the binds module's lazy class key stands for.
 */
package com.quavavex.classroom.postclassroom;

public final class LessonEndedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.classroom.postclassroom.LessonEndedViewModel";

  /**
   * Its type ties this holder to the view model class itself, not only to its name.
   */
  static LessonEndedViewModel keepFieldType;
}
