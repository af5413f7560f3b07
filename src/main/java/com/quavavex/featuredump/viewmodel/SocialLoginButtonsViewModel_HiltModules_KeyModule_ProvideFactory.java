/*
 * Supplies the SocialLoginButtonsViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide, and reuses one stateless factory instance.
 */
package com.quavavex.featuredump.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialLoginButtonsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SocialLoginButtonsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so consumers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(SocialLoginButtonsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SocialLoginButtonsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialLoginButtonsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
