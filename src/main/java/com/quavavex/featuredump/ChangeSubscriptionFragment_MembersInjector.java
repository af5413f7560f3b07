/*
 * Injects three fields into a ChangeSubscriptionFragment. injectMembers first sets the screen view
 * tracker through BaseFragment's injector, then assigns the app bar configuration and the locale
 * provider through the static helpers below. Each provider is resolved once per injectMembers
 * call. The helpers write the fields directly, so those fields must be reachable from this
 * package.
 */
package com.quavavex.featuredump;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;
import com.quavavex.utils.LocaleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeSubscriptionFragment_MembersInjector implements MembersInjector<ChangeSubscriptionFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  /**
   * Named without the usual suffix, this holds a Provider whose get() yields the LocaleProvider
   * placed into the fragment.
   */
  private final Provider<LocaleProvider> localeProvider;

  public ChangeSubscriptionFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider, Provider<LocaleProvider> localeProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<ChangeSubscriptionFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<LocaleProvider> localeProvider) {
    return new ChangeSubscriptionFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider, localeProvider);
  }

  @Override
  public void injectMembers(ChangeSubscriptionFragment instance) {
    // The tracker is set through the base fragment's own injector, so this class needs no direct
    // access to that field.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectLocaleProvider(instance, localeProvider.get());
  }

  public static void injectAppBarConfig(ChangeSubscriptionFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  public static void injectLocaleProvider(ChangeSubscriptionFragment instance,
      LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }
}
