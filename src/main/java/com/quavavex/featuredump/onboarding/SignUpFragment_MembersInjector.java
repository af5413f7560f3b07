/*
 * Fills a SignUpFragment's injected fields. injectMembers takes a ScreenViewTracker and an
 * AppBarConfiguration from their providers. It hands the tracker to the base fragment's injector
 * and assigns appBarConfig on the fragment itself.
 */
package com.quavavex.featuredump.onboarding;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public SignUpFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new SignUpFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // The inherited field is set first, then this class's field, with a new get from each provider
    // per call.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  // Static so generated code can set the field directly; it does no null check.
  public static void injectAppBarConfig(SignUpFragment instance, AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }
}
