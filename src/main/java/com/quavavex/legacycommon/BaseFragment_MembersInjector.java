/*
 * Fills the screenViewTracker field of an existing BaseFragment. injectMembers reads one
 * ScreenViewTracker from the stored provider and writes it through the static
 * injectScreenViewTracker. The fragment is not created here and must already exist.
 */
package com.quavavex.legacycommon;

import com.quavavex.analytics.ScreenViewTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private BaseFragment_MembersInjector(Provider<ScreenViewTracker> screenViewTrackerProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectScreenViewTracker(instance, screenViewTrackerProvider.get());
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider) {
    return new BaseFragment_MembersInjector(screenViewTrackerProvider);
  }

  public static void injectScreenViewTracker(BaseFragment instance,
      ScreenViewTracker screenViewTracker) {
    // Writes the field directly, so the field must be visible from this package, and any earlier
    // value is replaced.
    instance.screenViewTracker = screenViewTracker;
  }
}
