/*
 * Makes HomeTabNavigator objects for Dagger out of the MainActivity that a stored provider hands
 * back. create turns a provider into a factory, and newInstance is the direct path that takes an
 * activity and calls the constructor.
 */
package com.quavavex.quavavex.navigation.navigators;

import com.quavavex.featuredump.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTabNavigator_Factory implements Factory<HomeTabNavigator> {
  private final Provider<MainActivity> activityProvider;

  public HomeTabNavigator_Factory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public HomeTabNavigator get() {
    // Both the provider lookup and the construction happen again on each call, so repeated calls
    // never return the same object.
    return newInstance(activityProvider.get());
  }

  public static HomeTabNavigator_Factory create(Provider<MainActivity> activityProvider) {
    return new HomeTabNavigator_Factory(activityProvider);
  }

  public static HomeTabNavigator newInstance(MainActivity activity) {
    return new HomeTabNavigator(activity);
  }
}
