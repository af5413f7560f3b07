/*
 * Builds IAEnabledUseCase objects from an Environment. create() stores the provider, and each
 * get() resolves an Environment and constructs a new use case through newInstance.
 * GetHomeCardsUseCase and HomeV2ViewModel in this document both take this use case as a
 * dependency.
 */
package com.quavavex.feature.home;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IAEnabledUseCase_Factory implements Factory<IAEnabledUseCase> {
  private final Provider<Environment> environmentProvider;

  private IAEnabledUseCase_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public IAEnabledUseCase get() {
    return newInstance(environmentProvider.get());
  }

  public static IAEnabledUseCase_Factory create(Provider<Environment> environmentProvider) {
    return new IAEnabledUseCase_Factory(environmentProvider);
  }

  public static IAEnabledUseCase newInstance(Environment environment) {
    return new IAEnabledUseCase(environment);
  }
}
