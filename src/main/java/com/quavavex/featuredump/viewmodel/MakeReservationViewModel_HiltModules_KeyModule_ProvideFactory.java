/*
 * Serves MakeReservationViewModel's key string as a Factory<String>. Every create() call returns
 * the same instance, created lazily when InstanceHolder is first loaded.
 */
package com.quavavex.featuredump.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MakeReservationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MakeReservationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() causes a NullPointerException here rather than an entry in
    // the set.
    return Preconditions.checkNotNullFromProvides(MakeReservationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MakeReservationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MakeReservationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
