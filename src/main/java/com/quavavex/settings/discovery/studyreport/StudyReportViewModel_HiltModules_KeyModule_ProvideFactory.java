/*
 * Exposes KeyModule.provide as a Factory of String for Dagger, sharing one stateless instance
 * across all callers.
 */
package com.quavavex.settings.discovery.studyreport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudyReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudyReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only on first use, giving lazy, thread-safe creation of the
    // single shared factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails at once if the module method returns null.
    return Preconditions.checkNotNullFromProvides(StudyReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StudyReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudyReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
