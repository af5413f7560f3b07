/*
 * Provides LoginOrSignUpWithEmailViewModel's key as a Factory<String> that delegates to
 * KeyModule.provide(). The factory holds no state, so create() returns one shared instance kept in
 * InstanceHolder.
 */
package com.quavavex.featuredump.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginOrSignUpWithEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginOrSignUpWithEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key with an exception instead of passing it into the set.
    return Preconditions.checkNotNullFromProvides(LoginOrSignUpWithEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginOrSignUpWithEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginOrSignUpWithEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
