/*
 * Wraps KeyModule's constant true as a Dagger Factory<Boolean>. create always returns the single
 * instance kept in the nested holder, which is initialized lazily on first access. get() and
 * provide() just forward to KeyModule.provide().
 */
package com.quavavex.feature.campaign;

import dagger.internal.Factory;

public final class IterableMessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IterableMessagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IterableMessagesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IterableMessagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IterableMessagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
