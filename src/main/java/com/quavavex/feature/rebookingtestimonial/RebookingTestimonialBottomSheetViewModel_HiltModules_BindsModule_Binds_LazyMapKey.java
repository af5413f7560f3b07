/*
 * Names the view model class as the string key for the bind module's lazy class-keyed entry.
 */
package com.quavavex.feature.rebookingtestimonial;

public final class RebookingTestimonialBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.rebookingtestimonial.RebookingTestimonialBottomSheetViewModel";

  static RebookingTestimonialBottomSheetViewModel keepFieldType;
}
