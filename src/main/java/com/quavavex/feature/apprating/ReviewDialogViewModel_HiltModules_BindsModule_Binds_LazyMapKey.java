/*
 * Gives the view model's class name as a string, the lazy key of the binds entry.
 */
package com.quavavex.feature.apprating;

public final class ReviewDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.apprating.ReviewDialogViewModel";

  static ReviewDialogViewModel keepFieldType;
}
