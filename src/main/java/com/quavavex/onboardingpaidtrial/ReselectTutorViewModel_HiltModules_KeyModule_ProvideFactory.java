/*
 * Exposes the KeyModule value as a Dagger Factory of Boolean. get boxes the result of provide,
 * which returns true, and create returns one shared stateless instance from InstanceHolder.
 */
package com.quavavex.onboardingpaidtrial;

import dagger.internal.Factory;

public final class ReselectTutorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReselectTutorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReselectTutorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReselectTutorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReselectTutorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
