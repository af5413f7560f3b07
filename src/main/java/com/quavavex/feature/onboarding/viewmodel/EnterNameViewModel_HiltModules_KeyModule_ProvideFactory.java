/*
 * Exposes the EnterNameViewModel key string as a Dagger Factory, delegating to KeyModule.provide
 * through one shared, stateless instance.
 */
package com.quavavex.feature.onboarding.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(EnterNameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized on first access from create; class initialization makes this thread safe.
     */
    private static final EnterNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
