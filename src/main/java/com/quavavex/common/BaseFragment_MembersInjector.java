/*
 * Sets a BaseFragment's screenViewTracker field from a provider. injectMembers pulls one tracker
 * per call and delegates to the static injectScreenViewTracker, which callers can also use with a
 * tracker they already hold.
 */
package com.quavavex.common;

import com.quavavex.analytics.ScreenViewTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  public BaseFragment_MembersInjector(Provider<ScreenViewTracker> screenViewTrackerProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider) {
    return new BaseFragment_MembersInjector(screenViewTrackerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectScreenViewTracker(instance, screenViewTrackerProvider.get());
  }

  public static void injectScreenViewTracker(BaseFragment instance,
      ScreenViewTracker screenViewTracker) {
    // Writes the field directly, so the field must be reachable from this package; a null argument
    // is stored as is.
    instance.screenViewTracker = screenViewTracker;
  }
}
