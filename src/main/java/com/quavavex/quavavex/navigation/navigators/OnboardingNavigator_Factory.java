/*
 * Builds OnboardingNavigator objects for Dagger, each from the MainActivity that the held provider
 * yields at the time of the call. create wraps a provider in a factory, and newInstance constructs
 * a navigator from an activity given directly.
 */
package com.quavavex.quavavex.navigation.navigators;

import com.quavavex.featuredump.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingNavigator_Factory implements Factory<OnboardingNavigator> {
  private final Provider<MainActivity> activityProvider;

  public OnboardingNavigator_Factory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OnboardingNavigator get() {
    // Nothing is remembered between calls: each one fetches an activity again and returns a
    // navigator that has just been constructed.
    return newInstance(activityProvider.get());
  }

  public static OnboardingNavigator_Factory create(Provider<MainActivity> activityProvider) {
    return new OnboardingNavigator_Factory(activityProvider);
  }

  public static OnboardingNavigator newInstance(MainActivity activity) {
    return new OnboardingNavigator(activity);
  }
}
