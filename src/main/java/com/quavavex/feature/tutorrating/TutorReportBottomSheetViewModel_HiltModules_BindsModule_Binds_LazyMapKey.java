/*
 * Holds the fully qualified class name used as TutorReportBottomSheetViewModel's lazy map key for
 * its binding.
 */
package com.quavavex.feature.tutorrating;

public final class TutorReportBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.tutorrating.TutorReportBottomSheetViewModel";

  static TutorReportBottomSheetViewModel keepFieldType;
}
