/*
 * Produces RootNavigator objects for Dagger from the MainActivity that a stored provider returns.
 * create wraps a provider in a new factory, and newInstance builds a navigator from an activity
 * passed in directly.
 */
package com.quavavex.quavavex.navigation.navigators;

import com.quavavex.featuredump.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootNavigator_Factory implements Factory<RootNavigator> {
  private final Provider<MainActivity> activityProvider;

  public RootNavigator_Factory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RootNavigator get() {
    // The provider is called again each time and the result is a navigator that has just been
    // built, not a cached one.
    return newInstance(activityProvider.get());
  }

  public static RootNavigator_Factory create(Provider<MainActivity> activityProvider) {
    return new RootNavigator_Factory(activityProvider);
  }

  public static RootNavigator newInstance(MainActivity activity) {
    return new RootNavigator(activity);
  }
}
