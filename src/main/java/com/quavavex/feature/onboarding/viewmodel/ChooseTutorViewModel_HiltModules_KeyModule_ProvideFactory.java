/*
 * Exposes the ChooseTutorViewModel key string as a Dagger Factory, delegating to KeyModule.provide
 * through one shared, stateless instance.
 */
package com.quavavex.feature.onboarding.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseTutorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseTutorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ChooseTutorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when create first reads it, using class initialization for thread safety.
     */
    private static final ChooseTutorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseTutorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
