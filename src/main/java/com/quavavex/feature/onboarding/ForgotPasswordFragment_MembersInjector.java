/*
 * Fills the injected fields of a ForgotPasswordFragment from two providers. injectMembers first
 * passes the screen view tracker to the base fragment's injector and then sets appBarConfig on the
 * fragment itself, so one call sets both the inherited field and the fragment's own field.
 */
package com.quavavex.feature.onboarding;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new ForgotPasswordFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // The tracker belongs to the base fragment, so its assignment is delegated to the base
    // fragment's injector and not written here.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  /**
   * This writes the field directly, so appBarConfig must stay non-private and visible within this
   * package.
   */
  public static void injectAppBarConfig(ForgotPasswordFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }
}
