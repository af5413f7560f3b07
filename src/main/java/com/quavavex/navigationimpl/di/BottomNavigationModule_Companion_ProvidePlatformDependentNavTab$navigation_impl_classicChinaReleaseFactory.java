/*
 * Supplies a NavTab for Dagger by resolving a NavTabFactory and passing it to
 * BottomNavigationModule.Companion.providePlatformDependentNavTab$navigation_impl_classicChinaRelease.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigation.NavTab;
import com.quavavex.navigationimpl.bottomnavigation.NavTabFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BottomNavigationModule_Companion_ProvidePlatformDependentNavTab$navigation_impl_classicChinaReleaseFactory implements Factory<NavTab> {
  private final Provider<NavTabFactory> navTabFactoryProvider;

  public BottomNavigationModule_Companion_ProvidePlatformDependentNavTab$navigation_impl_classicChinaReleaseFactory(
      Provider<NavTabFactory> navTabFactoryProvider) {
    this.navTabFactoryProvider = navTabFactoryProvider;
  }

  @Override
  public NavTab get() {
    // The nav tab factory is fetched each time get is called, and the module method runs again on
    // each call.
    return providePlatformDependentNavTab$navigation_impl_classicChinaRelease(navTabFactoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static BottomNavigationModule_Companion_ProvidePlatformDependentNavTab$navigation_impl_classicChinaReleaseFactory create(
      Provider<NavTabFactory> navTabFactoryProvider) {
    return new BottomNavigationModule_Companion_ProvidePlatformDependentNavTab$navigation_impl_classicChinaReleaseFactory(navTabFactoryProvider);
  }

  public static NavTab providePlatformDependentNavTab$navigation_impl_classicChinaRelease(
      NavTabFactory navTabFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive a null NavTab.
    return Preconditions.checkNotNullFromProvides(BottomNavigationModule.Companion.providePlatformDependentNavTab$navigation_impl_classicChinaRelease(navTabFactory));
  }
}
