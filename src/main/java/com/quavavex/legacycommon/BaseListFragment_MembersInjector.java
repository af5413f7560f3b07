/*
 * Sets the screenViewTracker field on a BaseListFragment that already exists, in the same way as
 * the BaseFragment injector. create() keeps the provider, and injectMembers takes one tracker from
 * it each time it runs.
 */
package com.quavavex.legacycommon;

import com.quavavex.analytics.ScreenViewTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseListFragment_MembersInjector implements MembersInjector<BaseListFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private BaseListFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
  }

  @Override
  public void injectMembers(BaseListFragment instance) {
    // Calling injectMembers twice on the same fragment reads the provider again and overwrites the
    // field.
    injectScreenViewTracker(instance, screenViewTrackerProvider.get());
  }

  public static MembersInjector<BaseListFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider) {
    return new BaseListFragment_MembersInjector(screenViewTrackerProvider);
  }

  public static void injectScreenViewTracker(BaseListFragment instance,
      ScreenViewTracker screenViewTracker) {
    instance.screenViewTracker = screenViewTracker;
  }
}
