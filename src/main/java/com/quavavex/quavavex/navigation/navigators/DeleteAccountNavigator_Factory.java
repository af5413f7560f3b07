/*
 * Lets Dagger build DeleteAccountNavigator objects on demand: the single final field holds the
 * Provider<MainActivity>, and get passes the activity it supplies to newInstance. create wraps a
 * provider in a factory, and newInstance builds a navigator straight from an activity.
 */
package com.quavavex.quavavex.navigation.navigators;

import com.quavavex.featuredump.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountNavigator_Factory implements Factory<DeleteAccountNavigator> {
  private final Provider<MainActivity> activityProvider;

  public DeleteAccountNavigator_Factory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DeleteAccountNavigator get() {
    // The provider is queried on every call and a new navigator is constructed each time, because
    // this factory keeps no built instance.
    return newInstance(activityProvider.get());
  }

  public static DeleteAccountNavigator_Factory create(Provider<MainActivity> activityProvider) {
    return new DeleteAccountNavigator_Factory(activityProvider);
  }

  public static DeleteAccountNavigator newInstance(MainActivity activity) {
    return new DeleteAccountNavigator(activity);
  }
}
