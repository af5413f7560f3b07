/*
 * Sets the locale provider and the app bar configuration on an existing EditAccountFragment.
 * Neither goes through BaseFragment_MembersInjector, so this injector gives the fragment no
 * screen-view tracker.
 */
package com.quavavex.featuredump;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.utils.LocaleProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditAccountFragment_MembersInjector implements MembersInjector<EditAccountFragment> {
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private EditAccountFragment_MembersInjector(Provider<LocaleProvider> localeProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.localeProvider = localeProvider;
    this.appBarConfigProvider = appBarConfigProvider;
  }

  @Override
  public void injectMembers(EditAccountFragment instance) {
    // The locale provider is written before the app bar configuration; a failure in the second
    // provider leaves the first field set.
    injectLocaleProvider(instance, localeProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  public static MembersInjector<EditAccountFragment> create(
      Provider<LocaleProvider> localeProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new EditAccountFragment_MembersInjector(localeProvider, appBarConfigProvider);
  }

  public static void injectLocaleProvider(EditAccountFragment instance,
      LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }

  /**
   * Direct assignment from another class, so the field must not be private.
   */
  public static void injectAppBarConfig(EditAccountFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }
}
