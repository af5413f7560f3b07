/*
 * Creates a ForgotPasswordUseCase from the Environment provider's value each time get() is called.
 * newInstance calls the constructor directly when an Environment is already in hand.
 */
package com.quavavex.feature.onboarding.domain;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForgotPasswordUseCase_Factory implements Factory<ForgotPasswordUseCase> {
  private final Provider<Environment> environmentProvider;

  private ForgotPasswordUseCase_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    // The Environment is fetched on every call and not stored, so each call returns a new
    // instance.
    return newInstance(environmentProvider.get());
  }

  public static ForgotPasswordUseCase_Factory create(Provider<Environment> environmentProvider) {
    return new ForgotPasswordUseCase_Factory(environmentProvider);
  }

  public static ForgotPasswordUseCase newInstance(Environment environment) {
    return new ForgotPasswordUseCase(environment);
  }
}
