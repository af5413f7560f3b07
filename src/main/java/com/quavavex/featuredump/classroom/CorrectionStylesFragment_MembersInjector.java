/*
 * Injects a CorrectionStylesFragment. The constructor, or create, keeps one provider for the
 * screen tracker and one for the app bar configuration, and injectMembers reads both and assigns
 * them. The base-class dependency is handed over before the fragment's own field is set.
 */
package com.quavavex.featuredump.classroom;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CorrectionStylesFragment_MembersInjector implements MembersInjector<CorrectionStylesFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public CorrectionStylesFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
  }

  public static MembersInjector<CorrectionStylesFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new CorrectionStylesFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider);
  }

  @Override
  public void injectMembers(CorrectionStylesFragment instance) {
    // Each injectMembers call reads the providers anew; whether the same AppBarConfiguration comes
    // back depends on how that provider is bound.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  public static void injectAppBarConfig(CorrectionStylesFragment instance,
      AppBarConfiguration appBarConfig) {
    // Plain assignment, so the field must stay visible to this package.
    instance.appBarConfig = appBarConfig;
  }
}
