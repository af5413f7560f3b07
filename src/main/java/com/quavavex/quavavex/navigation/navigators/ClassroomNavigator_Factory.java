/*
 * Supplies ClassroomNavigator objects to Dagger from a Provider<MainActivity> kept in one final
 * field. create wraps a provider in a new factory, and newInstance skips the provider and calls
 * the constructor with an activity the caller already has.
 */
package com.quavavex.quavavex.navigation.navigators;

import com.quavavex.featuredump.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassroomNavigator_Factory implements Factory<ClassroomNavigator> {
  private final Provider<MainActivity> activityProvider;

  public ClassroomNavigator_Factory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ClassroomNavigator get() {
    // Each call asks the provider for an activity again and builds a new navigator, since nothing
    // here keeps the previous result.
    return newInstance(activityProvider.get());
  }

  public static ClassroomNavigator_Factory create(Provider<MainActivity> activityProvider) {
    return new ClassroomNavigator_Factory(activityProvider);
  }

  public static ClassroomNavigator newInstance(MainActivity activity) {
    return new ClassroomNavigator(activity);
  }
}
