/*
 * Writes three dependencies into an ExpandProfileFieldFragment in a fixed order: the screen-view
 * tracker via BaseFragment_MembersInjector, then the app bar configuration, then the image URL
 * provider via this class's static methods. The layout matches the chat history and deletion
 * confirmation injectors, so a change to the shared tracker method reaches all of them.
 */
package com.quavavex.featuredump;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ExpandProfileFieldFragment_MembersInjector implements MembersInjector<ExpandProfileFieldFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private ExpandProfileFieldFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public void injectMembers(ExpandProfileFieldFragment instance) {
    // Each provider is resolved once per call; an exception here stops the remaining two writes.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectImageUrlProvider(instance, imageUrlProvider.get());
  }

  public static MembersInjector<ExpandProfileFieldFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new ExpandProfileFieldFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider, imageUrlProvider);
  }

  /**
   * Callable without an injector instance; stores the given configuration even when it is null.
   */
  public static void injectAppBarConfig(ExpandProfileFieldFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  public static void injectImageUrlProvider(ExpandProfileFieldFragment instance,
      ImageUrlProvider imageUrlProvider) {
    instance.imageUrlProvider = imageUrlProvider;
  }
}
