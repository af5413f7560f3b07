/*
 * Supplies NavTabFactory to a Dagger graph: get resolves the Environment provider and newInstance
 * passes that value straight to the NavTabFactory constructor, with nothing kept between calls.
 */
package com.quavavex.navigationimpl.bottomnavigation;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavTabFactory_Factory implements Factory<NavTabFactory> {
  private final Provider<Environment> environmentProvider;

  private NavTabFactory_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public NavTabFactory get() {
    return newInstance(environmentProvider.get());
  }

  public static NavTabFactory_Factory create(Provider<Environment> environmentProvider) {
    return new NavTabFactory_Factory(environmentProvider);
  }

  public static NavTabFactory newInstance(Environment environment) {
    return new NavTabFactory(environment);
  }
}
