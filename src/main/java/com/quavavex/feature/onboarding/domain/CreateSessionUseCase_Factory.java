/*
 * Makes a new CreateSessionUseCase from the Environment provider's current value on each get().
 * newInstance is the direct constructor path for a caller that already has an Environment.
 */
package com.quavavex.feature.onboarding.domain;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateSessionUseCase_Factory implements Factory<CreateSessionUseCase> {
  private final Provider<Environment> environmentProvider;

  private CreateSessionUseCase_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CreateSessionUseCase get() {
    // The Environment is resolved on each call and is not cached in the factory.
    return newInstance(environmentProvider.get());
  }

  public static CreateSessionUseCase_Factory create(Provider<Environment> environmentProvider) {
    return new CreateSessionUseCase_Factory(environmentProvider);
  }

  public static CreateSessionUseCase newInstance(Environment environment) {
    return new CreateSessionUseCase(environment);
  }
}
