/*
 * Supplies TutorProfileNavigator objects to Dagger, building each from the MainActivity that the
 * stored provider returns. create wraps a provider in a new factory, and newInstance calls the
 * constructor with an activity given directly.
 */
package com.quavavex.quavavex.navigation.navigators;

import com.quavavex.featuredump.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorProfileNavigator_Factory implements Factory<TutorProfileNavigator> {
  private final Provider<MainActivity> activityProvider;

  public TutorProfileNavigator_Factory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TutorProfileNavigator get() {
    // No instance is kept between calls, so every call fetches an activity again and returns a
    // newly built navigator.
    return newInstance(activityProvider.get());
  }

  public static TutorProfileNavigator_Factory create(Provider<MainActivity> activityProvider) {
    return new TutorProfileNavigator_Factory(activityProvider);
  }

  public static TutorProfileNavigator newInstance(MainActivity activity) {
    return new TutorProfileNavigator(activity);
  }
}
