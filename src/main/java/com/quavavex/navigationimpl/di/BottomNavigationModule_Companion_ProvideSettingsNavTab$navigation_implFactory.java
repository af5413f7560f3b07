/*
 * Provides the settings NavTab. get resolves a NavTabFactory and hands it to the companion
 * provideSettingsNavTab$navigation_impl of BottomNavigationModule, and the result must be
 * non-null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigation.NavTab;
import com.quavavex.navigationimpl.bottomnavigation.NavTabFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BottomNavigationModule_Companion_ProvideSettingsNavTab$navigation_implFactory implements Factory<NavTab> {
  private final Provider<NavTabFactory> navTabFactoryProvider;

  private BottomNavigationModule_Companion_ProvideSettingsNavTab$navigation_implFactory(
      Provider<NavTabFactory> navTabFactoryProvider) {
    this.navTabFactoryProvider = navTabFactoryProvider;
  }

  @Override
  public NavTab get() {
    // This class holds no tab between calls; every get resolves the provider and asks the module
    // again.
    return provideSettingsNavTab$navigation_impl(navTabFactoryProvider.get());
  }

  public static BottomNavigationModule_Companion_ProvideSettingsNavTab$navigation_implFactory create(
      Provider<NavTabFactory> navTabFactoryProvider) {
    return new BottomNavigationModule_Companion_ProvideSettingsNavTab$navigation_implFactory(navTabFactoryProvider);
  }

  public static NavTab provideSettingsNavTab$navigation_impl(NavTabFactory navTabFactory) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so consumers
    // of this binding get either a tab or an exception.
    return Preconditions.checkNotNullFromProvides(BottomNavigationModule.Companion.provideSettingsNavTab$navigation_impl(navTabFactory));
  }
}
