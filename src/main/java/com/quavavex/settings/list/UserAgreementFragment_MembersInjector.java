/*
 * Fills the injected fields of a UserAgreementFragment. It reads the screen view tracker and the
 * app bar configuration from their providers on each injectMembers call. The tracker is set
 * through the base fragment's injector, and the configuration through this class's own setter.
 */
package com.quavavex.settings.list;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserAgreementFragment_MembersInjector implements MembersInjector<UserAgreementFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public UserAgreementFragment_MembersInjector(Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
  }

  // Does the same as the constructor; the providers are kept but not called until injectMembers.
  public static MembersInjector<UserAgreementFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new UserAgreementFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider);
  }

  @Override
  public void injectMembers(UserAgreementFragment instance) {
    // The tracker is assigned first, through the base injector's setter, so this class needs no
    // setter of its own for it.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  // Static, so an existing configuration can be assigned without a provider; it writes the field
  // directly, which needs package visibility.
  public static void injectAppBarConfig(UserAgreementFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }
}
