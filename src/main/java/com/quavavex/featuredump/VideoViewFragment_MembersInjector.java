/*
 * Gives a VideoViewFragment its app info provider and app bar configuration. Unlike the other
 * fragments here, it gets no screen-view tracker. The app info provider goes through
 * BaseVideoFragment_MembersInjector, and only the app bar configuration is assigned by this class.
 */
package com.quavavex.featuredump;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.legacycommon.AppInfoProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VideoViewFragment_MembersInjector implements MembersInjector<VideoViewFragment> {
  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private VideoViewFragment_MembersInjector(Provider<AppInfoProvider> appInfoProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.appInfoProvider = appInfoProvider;
    this.appBarConfigProvider = appBarConfigProvider;
  }

  @Override
  public void injectMembers(VideoViewFragment instance) {
    BaseVideoFragment_MembersInjector.injectAppInfoProvider(instance, appInfoProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  public static MembersInjector<VideoViewFragment> create(
      Provider<AppInfoProvider> appInfoProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new VideoViewFragment_MembersInjector(appInfoProvider, appBarConfigProvider);
  }

  public static void injectAppBarConfig(VideoViewFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }
}
