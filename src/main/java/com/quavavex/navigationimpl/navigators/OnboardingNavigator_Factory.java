/*
 * Builds an OnboardingNavigator from an Environment, the same input the home tab navigator takes.
 * get resolves it from its provider and calls newInstance, producing a new navigator on each call.
 */
package com.quavavex.navigationimpl.navigators;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingNavigator_Factory implements Factory<OnboardingNavigator> {
  private final Provider<Environment> environmentProvider;

  private OnboardingNavigator_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public OnboardingNavigator get() {
    return newInstance(environmentProvider.get());
  }

  public static OnboardingNavigator_Factory create(Provider<Environment> environmentProvider) {
    return new OnboardingNavigator_Factory(environmentProvider);
  }

  public static OnboardingNavigator newInstance(Environment environment) {
    return new OnboardingNavigator(environment);
  }
}
