/*
 * Supplies an AppBarConfiguration to Dagger. It takes a NavigationConfigs from its provider and
 * passes it to the companion provideAppBarConfig$navigation_impl method of ActivityModule. The
 * result goes through a not-null check before it is returned.
 */
package com.quavavex.navigationimpl.di;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.navigation.NavigationConfigs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityModule_Companion_ProvideAppBarConfig$navigation_implFactory implements Factory<AppBarConfiguration> {
  private final Provider<NavigationConfigs> navigationConfigsProvider;

  private ActivityModule_Companion_ProvideAppBarConfig$navigation_implFactory(
      Provider<NavigationConfigs> navigationConfigsProvider) {
    this.navigationConfigsProvider = navigationConfigsProvider;
  }

  @Override
  public AppBarConfiguration get() {
    return provideAppBarConfig$navigation_impl(navigationConfigsProvider.get());
  }

  public static ActivityModule_Companion_ProvideAppBarConfig$navigation_implFactory create(
      Provider<NavigationConfigs> navigationConfigsProvider) {
    return new ActivityModule_Companion_ProvideAppBarConfig$navigation_implFactory(navigationConfigsProvider);
  }

  public static AppBarConfiguration provideAppBarConfig$navigation_impl(NavigationConfigs navigationConfigs) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing configuration therefore fails here, when it is injected, rather than later during
    // navigation setup.
    return Preconditions.checkNotNullFromProvides(ActivityModule.Companion.provideAppBarConfig$navigation_impl(navigationConfigs));
  }
}
