/*
 * Supplies CoursesTabNavigator objects to Dagger, building each one from the MainActivity that the
 * stored provider returns. create is the static way to get a factory, and newInstance builds a
 * navigator from an activity without any provider.
 */
package com.quavavex.quavavex.navigation.navigators;

import com.quavavex.featuredump.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursesTabNavigator_Factory implements Factory<CoursesTabNavigator> {
  private final Provider<MainActivity> activityProvider;

  public CoursesTabNavigator_Factory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CoursesTabNavigator get() {
    // Nothing is cached here, so two calls give two separate navigators, each built from whatever
    // activity the provider returns at that moment.
    return newInstance(activityProvider.get());
  }

  public static CoursesTabNavigator_Factory create(Provider<MainActivity> activityProvider) {
    return new CoursesTabNavigator_Factory(activityProvider);
  }

  public static CoursesTabNavigator newInstance(MainActivity activity) {
    return new CoursesTabNavigator(activity);
  }
}
