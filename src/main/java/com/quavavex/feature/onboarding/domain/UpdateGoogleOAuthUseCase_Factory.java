/*
 * Produces UpdateGoogleOAuthUseCase from the Environment provider on each get(). newInstance is
 * the plain constructor call, usable without the factory when an Environment is already available.
 */
package com.quavavex.feature.onboarding.domain;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateGoogleOAuthUseCase_Factory implements Factory<UpdateGoogleOAuthUseCase> {
  private final Provider<Environment> environmentProvider;

  private UpdateGoogleOAuthUseCase_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public UpdateGoogleOAuthUseCase get() {
    // The provider is read on every call, and each call returns a separate instance.
    return newInstance(environmentProvider.get());
  }

  public static UpdateGoogleOAuthUseCase_Factory create(
      Provider<Environment> environmentProvider) {
    return new UpdateGoogleOAuthUseCase_Factory(environmentProvider);
  }

  public static UpdateGoogleOAuthUseCase newInstance(Environment environment) {
    return new UpdateGoogleOAuthUseCase(environment);
  }
}
