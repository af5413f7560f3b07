/*
 * Sets a BaseListFragment's screenViewTracker field. injectMembers resolves one tracker from the
 * provider each time it runs and passes it to the static injectScreenViewTracker, which does the
 * assignment.
 */
package com.quavavex.common;

import com.quavavex.analytics.ScreenViewTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListFragment_MembersInjector implements MembersInjector<BaseListFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  public BaseListFragment_MembersInjector(Provider<ScreenViewTracker> screenViewTrackerProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
  }

  public static MembersInjector<BaseListFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider) {
    return new BaseListFragment_MembersInjector(screenViewTrackerProvider);
  }

  @Override
  public void injectMembers(BaseListFragment instance) {
    // Each call resolves the provider again, so injecting twice can store a different tracker,
    // depending on what the provider returns.
    injectScreenViewTracker(instance, screenViewTrackerProvider.get());
  }

  public static void injectScreenViewTracker(BaseListFragment instance,
      ScreenViewTracker screenViewTracker) {
    instance.screenViewTracker = screenViewTracker;
  }
}
