/*
 * Creates CreateSessionWithPhoneUseCase from a single Environment dependency. get() reads the
 * provider each time it is called, and newInstance calls the constructor directly for callers that
 * already have an Environment.
 */
package com.quavavex.feature.onboarding.domain;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateSessionWithPhoneUseCase_Factory implements Factory<CreateSessionWithPhoneUseCase> {
  private final Provider<Environment> environmentProvider;

  private CreateSessionWithPhoneUseCase_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CreateSessionWithPhoneUseCase get() {
    // The provider is consulted on every call, so each call returns a new use case instance.
    return newInstance(environmentProvider.get());
  }

  public static CreateSessionWithPhoneUseCase_Factory create(
      Provider<Environment> environmentProvider) {
    return new CreateSessionWithPhoneUseCase_Factory(environmentProvider);
  }

  public static CreateSessionWithPhoneUseCase newInstance(Environment environment) {
    return new CreateSessionWithPhoneUseCase(environment);
  }
}
