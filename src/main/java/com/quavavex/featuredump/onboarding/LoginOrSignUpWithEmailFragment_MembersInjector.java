/*
 * Fills a LoginOrSignUpWithEmailFragment's injected fields. injectMembers takes a
 * ScreenViewTracker and an AppBarConfiguration from their providers. It hands the tracker to the
 * base fragment's injector and assigns appBarConfig on the fragment itself.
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
public final class LoginOrSignUpWithEmailFragment_MembersInjector implements MembersInjector<LoginOrSignUpWithEmailFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public LoginOrSignUpWithEmailFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
  }

  public static MembersInjector<LoginOrSignUpWithEmailFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new LoginOrSignUpWithEmailFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider);
  }

  @Override
  public void injectMembers(LoginOrSignUpWithEmailFragment instance) {
    // The inherited field is set first, then the subclass field, with a fresh get from each
    // provider per injection.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  // Static so generated code can set the field without an injector instance; it is a plain
  // assignment with no null check.
  public static void injectAppBarConfig(LoginOrSignUpWithEmailFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }
}
