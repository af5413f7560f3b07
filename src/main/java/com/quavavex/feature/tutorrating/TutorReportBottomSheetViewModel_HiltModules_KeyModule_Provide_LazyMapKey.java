/*
 * Holds the fully qualified class name used as TutorReportBottomSheetViewModel's lazy map key for
 * its key entry.
 */
package com.quavavex.feature.tutorrating;

public final class TutorReportBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.tutorrating.TutorReportBottomSheetViewModel";

  static TutorReportBottomSheetViewModel keepFieldType;
}
