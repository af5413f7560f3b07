/*
 * Fills a MakeReservationFragment's injected fields from two providers: the screen view tracker
 * goes through the base fragment's injector, and the app bar configuration is set directly on the
 * fragment.
 */
package com.quavavex.featuredump;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MakeReservationFragment_MembersInjector implements MembersInjector<MakeReservationFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public MakeReservationFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
  }

  public static MembersInjector<MakeReservationFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new MakeReservationFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider);
  }

  /**
   * Calls each provider's get on every injection, so whether objects are shared is up to the
   * providers; the base class field is set before this class's field.
   */
  @Override
  public void injectMembers(MakeReservationFragment instance) {
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  /**
   * Static so the field can be assigned without an injector instance; the fragment's appBarConfig
   * field must be visible in this package.
   */
  @InjectedFieldSignature("com.quavavex.featuredump.MakeReservationFragment.appBarConfig")
  public static void injectAppBarConfig(MakeReservationFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }
}
