/*
 * Exposes ConversationItemViewModel's key string as a Dagger Factory with no state. Every get
 * delegates to KeyModule.provide through a null check, and create always returns the single holder
 * instance.
 */
package com.quavavex.featuredump.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConversationItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConversationItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this field once, on first access to the holder, which gives lazy and
     * thread-safe creation.
     */
    private static final ConversationItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
