/*
 * Supplies the KeyModule flag as a Factory<Boolean>: get() boxes the result of
 * KeyModule.provide(), and create() returns one shared instance built on first use.
 */
package com.quavavex.feature.home.learningtargets.completed;

import dagger.internal.Factory;

public final class CompletedLearningTargetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompletedLearningTargetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompletedLearningTargetsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create() first touches it, so the single instance is
   * built once without explicit locking.
   */
  private static final class InstanceHolder {
    static final CompletedLearningTargetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompletedLearningTargetsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
