/*
 * Fills the dependency fields of an UpdatePaymentInformationFragment from three providers. create
 * stores the providers. Each injectMembers call then takes one value from every provider and
 * writes it into the fragment: first the superclass's screen-view tracker, then this fragment's
 * locale provider and app bar configuration.
 */
package com.quavavex.featuredump;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;
import com.quavavex.utils.LocaleProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UpdatePaymentInformationFragment_MembersInjector implements MembersInjector<UpdatePaymentInformationFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  /**
   * Private, so instances come only from create; the three providers are kept as given for every
   * later injectMembers call.
   */
  private UpdatePaymentInformationFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<LocaleProvider> localeProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.localeProvider = localeProvider;
    this.appBarConfigProvider = appBarConfigProvider;
  }

  @Override
  public void injectMembers(UpdatePaymentInformationFragment instance) {
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectLocaleProvider(instance, localeProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  public static MembersInjector<UpdatePaymentInformationFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<LocaleProvider> localeProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new UpdatePaymentInformationFragment_MembersInjector(screenViewTrackerProvider, localeProvider, appBarConfigProvider);
  }

  /**
   * Writes the field directly, so the fragment's localeProvider field must not be private; a null
   * instance throws NullPointerException.
   */
  public static void injectLocaleProvider(UpdatePaymentInformationFragment instance,
      LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }

  public static void injectAppBarConfig(UpdatePaymentInformationFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }
}
