/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean, and create hands back one shared
 * factory object.
 */
package com.quavavex.feature.progress;

import dagger.internal.Factory;

public final class ProgressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProgressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProgressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the instance until create first touches it, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ProgressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProgressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
