/*
 * Lets Dagger construct SubscriptionMenuNavigator objects from the MainActivity that a stored
 * provider hands back on request. create is the static way to wrap a provider, and newInstance
 * builds a navigator from an activity the caller already holds, skipping the provider.
 */
package com.quavavex.quavavex.navigation.navigators;

import com.quavavex.featuredump.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionMenuNavigator_Factory implements Factory<SubscriptionMenuNavigator> {
  private final Provider<MainActivity> activityProvider;

  public SubscriptionMenuNavigator_Factory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SubscriptionMenuNavigator get() {
    // Each call repeats both the provider lookup and the constructor call, so the navigators
    // returned by separate calls are always distinct objects.
    return newInstance(activityProvider.get());
  }

  public static SubscriptionMenuNavigator_Factory create(Provider<MainActivity> activityProvider) {
    return new SubscriptionMenuNavigator_Factory(activityProvider);
  }

  public static SubscriptionMenuNavigator newInstance(MainActivity activity) {
    return new SubscriptionMenuNavigator(activity);
  }
}
