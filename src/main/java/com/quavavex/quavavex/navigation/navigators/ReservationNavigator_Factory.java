/*
 * Lets Dagger obtain ReservationNavigator objects: get takes a MainActivity from the provider held
 * in the final field and hands it to newInstance. The static create wraps a provider, and
 * newInstance builds from an activity without any provider.
 */
package com.quavavex.quavavex.navigation.navigators;

import com.quavavex.featuredump.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationNavigator_Factory implements Factory<ReservationNavigator> {
  private final Provider<MainActivity> activityProvider;

  public ReservationNavigator_Factory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ReservationNavigator get() {
    // Every call runs the provider and the constructor again, so callers that want one shared
    // navigator must keep the first one themselves.
    return newInstance(activityProvider.get());
  }

  public static ReservationNavigator_Factory create(Provider<MainActivity> activityProvider) {
    return new ReservationNavigator_Factory(activityProvider);
  }

  public static ReservationNavigator newInstance(MainActivity activity) {
    return new ReservationNavigator(activity);
  }
}
