/*
 * Exposes the StudyReportViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide, and hands out one shared stateless factory.
 */
package com.quavavex.settings.discovery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudyReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudyReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so the key set never gets a null entry.
    return Preconditions.checkNotNullFromProvides(StudyReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StudyReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudyReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
