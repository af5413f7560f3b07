/*
 * Supplies a UserSelectionFragment with its screen-view tracker and image URL provider. Each
 * injectMembers call takes one value from each stored provider, sets the tracker through
 * BaseFragment_MembersInjector and then assigns imageUrlProvider itself.
 */
package com.quavavex.featuredump;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UserSelectionFragment_MembersInjector implements MembersInjector<UserSelectionFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private UserSelectionFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public void injectMembers(UserSelectionFragment instance) {
    // The inherited tracker is set before the fragment's own field, the same superclass-first
    // order used for the payment fragment.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectImageUrlProvider(instance, imageUrlProvider.get());
  }

  public static MembersInjector<UserSelectionFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new UserSelectionFragment_MembersInjector(screenViewTrackerProvider, imageUrlProvider);
  }

  /**
   * Static, so the field can be set without a provider; the value is stored with no null check.
   */
  public static void injectImageUrlProvider(UserSelectionFragment instance,
      ImageUrlProvider imageUrlProvider) {
    instance.imageUrlProvider = imageUrlProvider;
  }
}
