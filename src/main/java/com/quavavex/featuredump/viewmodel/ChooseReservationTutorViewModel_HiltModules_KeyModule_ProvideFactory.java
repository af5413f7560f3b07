/*
 * Supplies the view model's key string as a Factory<String> by delegating to KeyModule.provide(),
 * with one shared factory object held in a lazily loaded holder class.
 */
package com.quavavex.featuredump.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseReservationTutorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseReservationTutorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null, so consumers of the set
    // never receive a null key.
    return Preconditions.checkNotNullFromProvides(ChooseReservationTutorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChooseReservationTutorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseReservationTutorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
