/*
 * Supplies the courses NavTab for Dagger. On each get call it takes a NavTabFactory from its
 * provider and passes it to the provide method on the BottomNavigationModule companion.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigation.NavTab;
import com.quavavex.navigationimpl.bottomnavigation.NavTabFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BottomNavigationModule_Companion_ProvideCoursesNavTab$navigation_impl_classicGooglePlayReleaseFactory implements Factory<NavTab> {
  private final Provider<NavTabFactory> navTabFactoryProvider;

  public BottomNavigationModule_Companion_ProvideCoursesNavTab$navigation_impl_classicGooglePlayReleaseFactory(
      Provider<NavTabFactory> navTabFactoryProvider) {
    this.navTabFactoryProvider = navTabFactoryProvider;
  }

  @Override
  public NavTab get() {
    return provideCoursesNavTab$navigation_impl_classicGooglePlayRelease(navTabFactoryProvider.get());
  }

  public static BottomNavigationModule_Companion_ProvideCoursesNavTab$navigation_impl_classicGooglePlayReleaseFactory create(
      Provider<NavTabFactory> navTabFactoryProvider) {
    // Returns a new factory on each call; only the provider is stored.
    return new BottomNavigationModule_Companion_ProvideCoursesNavTab$navigation_impl_classicGooglePlayReleaseFactory(navTabFactoryProvider);
  }

  public static NavTab provideCoursesNavTab$navigation_impl_classicGooglePlayRelease(
      NavTabFactory navTabFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null tab fails here at injection rather than later when it is used.
    return Preconditions.checkNotNullFromProvides(BottomNavigationModule.Companion.provideCoursesNavTab$navigation_impl_classicGooglePlayRelease(navTabFactory));
  }
}
