/*
 * Creates UpdateFacebookOAuthUseCase from one Environment dependency. get() reads the provider
 * each time it is called, and newInstance calls the constructor directly for callers that already
 * have an Environment.
 */
package com.quavavex.feature.onboarding.domain;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateFacebookOAuthUseCase_Factory implements Factory<UpdateFacebookOAuthUseCase> {
  private final Provider<Environment> environmentProvider;

  private UpdateFacebookOAuthUseCase_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public UpdateFacebookOAuthUseCase get() {
    // The Environment is not cached here, so each call fetches it again and builds a new use case.
    return newInstance(environmentProvider.get());
  }

  public static UpdateFacebookOAuthUseCase_Factory create(
      Provider<Environment> environmentProvider) {
    return new UpdateFacebookOAuthUseCase_Factory(environmentProvider);
  }

  public static UpdateFacebookOAuthUseCase newInstance(Environment environment) {
    return new UpdateFacebookOAuthUseCase(environment);
  }
}
