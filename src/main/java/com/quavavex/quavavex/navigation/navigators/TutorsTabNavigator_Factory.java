/*
 * Makes TutorsTabNavigator objects for Dagger: get takes the MainActivity that the final provider
 * field returns and passes it to newInstance. create wraps a provider, and newInstance builds from
 * an activity without going through any provider.
 */
package com.quavavex.quavavex.navigation.navigators;

import com.quavavex.featuredump.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorsTabNavigator_Factory implements Factory<TutorsTabNavigator> {
  private final Provider<MainActivity> activityProvider;

  public TutorsTabNavigator_Factory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TutorsTabNavigator get() {
    // Every call goes through both the provider and the constructor again, so no navigator is ever
    // reused.
    return newInstance(activityProvider.get());
  }

  public static TutorsTabNavigator_Factory create(Provider<MainActivity> activityProvider) {
    return new TutorsTabNavigator_Factory(activityProvider);
  }

  public static TutorsTabNavigator newInstance(MainActivity activity) {
    return new TutorsTabNavigator(activity);
  }
}
