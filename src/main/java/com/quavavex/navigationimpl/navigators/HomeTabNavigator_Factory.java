/*
 * Builds a HomeTabNavigator from an Environment. get resolves the environment from its provider
 * and calls newInstance, so each call returns a new navigator, and newInstance also serves callers
 * that already hold an Environment.
 */
package com.quavavex.navigationimpl.navigators;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeTabNavigator_Factory implements Factory<HomeTabNavigator> {
  private final Provider<Environment> environmentProvider;

  private HomeTabNavigator_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public HomeTabNavigator get() {
    return newInstance(environmentProvider.get());
  }

  public static HomeTabNavigator_Factory create(Provider<Environment> environmentProvider) {
    return new HomeTabNavigator_Factory(environmentProvider);
  }

  public static HomeTabNavigator newInstance(Environment environment) {
    return new HomeTabNavigator(environment);
  }
}
