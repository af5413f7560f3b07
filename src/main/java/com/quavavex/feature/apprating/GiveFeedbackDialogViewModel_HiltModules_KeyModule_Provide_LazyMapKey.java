/*
 * Gives the view model's class name as a string, the lazy class key of the flag entry.
 */
package com.quavavex.feature.apprating;

public final class GiveFeedbackDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.apprating.GiveFeedbackDialogViewModel";

  static GiveFeedbackDialogViewModel keepFieldType;
}
