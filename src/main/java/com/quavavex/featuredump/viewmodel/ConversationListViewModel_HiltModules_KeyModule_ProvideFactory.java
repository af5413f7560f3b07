/*
 * Supplies ConversationListViewModel's key string through a Dagger Factory that keeps no state.
 * get and provide call KeyModule.provide and throw on null, and create returns one shared
 * instance.
 */
package com.quavavex.featuredump.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConversationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConversationListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This field is created only when the holder class is first loaded, so the shared factory is
     * built lazily and once.
     */
    private static final ConversationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
