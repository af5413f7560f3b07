/*
 * Fills the injected fields of a PrivacyPolicyFragment. It sets the screen view tracker through
 * the base fragment's injector and sets the app bar configuration here. Both providers are kept
 * from construction and read once on every injectMembers call, tracker first.
 */
package com.quavavex.settings.list;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public PrivacyPolicyFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
  }

  // Same as the constructor; it stores the providers without calling them.
  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new PrivacyPolicyFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    // The tracker is set through BaseFragment_MembersInjector, so no tracker setter is defined in
    // this class.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  // Static and direct, so a ready configuration can be assigned without a provider; the field must
  // be visible from this package.
  public static void injectAppBarConfig(PrivacyPolicyFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }
}
