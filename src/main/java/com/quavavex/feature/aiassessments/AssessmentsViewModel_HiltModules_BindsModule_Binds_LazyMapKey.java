/*
 * Holds the class name that serves as the lazy map key for the BindsModule entry.
 */
package com.quavavex.feature.aiassessments;

public final class AssessmentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.aiassessments.AssessmentsViewModel";

  static AssessmentsViewModel keepFieldType;
}
