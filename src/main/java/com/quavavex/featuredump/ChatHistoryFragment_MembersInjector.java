/*
 * Fills three fields of a ChatHistoryFragment. The screen-view tracker is written through
 * BaseFragment_MembersInjector's static method, so ChatHistoryFragment must be accepted by that
 * method's parameter type; the app bar configuration and the image URL provider are written by
 * this class's own static methods. injectMembers resolves each provider once per call, in that
 * order.
 */
package com.quavavex.featuredump;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChatHistoryFragment_MembersInjector implements MembersInjector<ChatHistoryFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private ChatHistoryFragment_MembersInjector(Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public void injectMembers(ChatHistoryFragment instance) {
    // Four fragment injectors in this package call this shared method, so a change to its
    // signature reaches all of them.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectImageUrlProvider(instance, imageUrlProvider.get());
  }

  public static MembersInjector<ChatHistoryFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new ChatHistoryFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider, imageUrlProvider);
  }

  /**
   * Plain field write with no null check.
   */
  public static void injectAppBarConfig(ChatHistoryFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  public static void injectImageUrlProvider(ChatHistoryFragment instance,
      ImageUrlProvider imageUrlProvider) {
    instance.imageUrlProvider = imageUrlProvider;
  }
}
