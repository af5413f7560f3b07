/*
 * Builds AppReviewEnabledUseCase objects from an Environment. create() only stores the provider.
 * Each get() asks that provider for an Environment at that moment and passes it to newInstance,
 * which constructs a new use case. HomeV2ViewModel in this document takes this use case as a
 * dependency.
 */
package com.quavavex.feature.home;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppReviewEnabledUseCase_Factory implements Factory<AppReviewEnabledUseCase> {
  private final Provider<Environment> environmentProvider;

  private AppReviewEnabledUseCase_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AppReviewEnabledUseCase get() {
    // A null provider given to create() is only noticed here, as a NullPointerException on the
    // first get().
    return newInstance(environmentProvider.get());
  }

  public static AppReviewEnabledUseCase_Factory create(Provider<Environment> environmentProvider) {
    return new AppReviewEnabledUseCase_Factory(environmentProvider);
  }

  public static AppReviewEnabledUseCase newInstance(Environment environment) {
    return new AppReviewEnabledUseCase(environment);
  }
}
