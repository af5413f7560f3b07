/*
 * Builds SettingsTabNavigator objects for Dagger: get draws a MainActivity from the provider held
 * in the final field and passes it to newInstance. create makes a factory around a provider, and
 * newInstance is the direct route from an activity.
 */
package com.quavavex.quavavex.navigation.navigators;

import com.quavavex.featuredump.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsTabNavigator_Factory implements Factory<SettingsTabNavigator> {
  private final Provider<MainActivity> activityProvider;

  public SettingsTabNavigator_Factory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SettingsTabNavigator get() {
    // Since this class stores nothing but the provider, every call yields a navigator built just
    // for that call.
    return newInstance(activityProvider.get());
  }

  public static SettingsTabNavigator_Factory create(Provider<MainActivity> activityProvider) {
    return new SettingsTabNavigator_Factory(activityProvider);
  }

  public static SettingsTabNavigator newInstance(MainActivity activity) {
    return new SettingsTabNavigator(activity);
  }
}
