/*
 * Supplies ClassroomViewModel's key string through a stateless Dagger Factory. get and provide
 * both call KeyModule.provide and reject null, and create returns one lazily created shared
 * instance.
 */
package com.quavavex.featuredump.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassroomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClassroomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws NullPointerException rather than returning null if KeyModule.provide yields
    // null.
    return Preconditions.checkNotNullFromProvides(ClassroomViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClassroomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassroomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
