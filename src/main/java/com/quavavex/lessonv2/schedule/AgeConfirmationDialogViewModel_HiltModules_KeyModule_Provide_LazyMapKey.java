/*
 * The string must equal AgeConfirmationDialogViewModel's fully qualified class name, character for
 * character.
 */
package com.quavavex.lessonv2.schedule;

public final class AgeConfirmationDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.lessonv2.schedule.AgeConfirmationDialogViewModel";

  static AgeConfirmationDialogViewModel keepFieldType;
}
