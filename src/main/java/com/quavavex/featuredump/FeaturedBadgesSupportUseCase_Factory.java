/*
 * Supplies FeaturedBadgesSupportUseCase instances: create keeps an Environment provider, and get
 * pulls one Environment from it and passes it through newInstance to the constructor.
 */
package com.quavavex.featuredump;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeaturedBadgesSupportUseCase_Factory implements Factory<FeaturedBadgesSupportUseCase> {
  private final Provider<Environment> environmentProvider;

  private FeaturedBadgesSupportUseCase_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public FeaturedBadgesSupportUseCase get() {
    // Each call builds a new use case; whether the Environment object is shared across calls is up
    // to the provider given to create.
    return newInstance(environmentProvider.get());
  }

  public static FeaturedBadgesSupportUseCase_Factory create(
      Provider<Environment> environmentProvider) {
    return new FeaturedBadgesSupportUseCase_Factory(environmentProvider);
  }

  public static FeaturedBadgesSupportUseCase newInstance(Environment environment) {
    return new FeaturedBadgesSupportUseCase(environment);
  }
}
