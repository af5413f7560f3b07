/*
 * Sets a ReportFragment's screen view tracker and app bar configuration from two providers when
 * injectMembers runs. The tracker is written by BaseFragment_MembersInjector's helper and the app
 * bar configuration by this class's static helper.
 */
package com.quavavex.featuredump;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private ReportFragment_MembersInjector(Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
  }

  /**
   * Both providers are queried only here, tracker first, so values are resolved at injection time
   * and not when the injector is built.
   */
  @Override
  public void injectMembers(ReportFragment instance) {
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  public static MembersInjector<ReportFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new ReportFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider);
  }

  /**
   * Plain field write, callable without an injector instance; a null argument is stored as is.
   */
  public static void injectAppBarConfig(ReportFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }
}
