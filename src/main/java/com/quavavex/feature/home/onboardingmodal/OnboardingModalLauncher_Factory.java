/*
 * Produces OnboardingModalLauncher for Dagger from a LocalStorage provider and a HomeRouter
 * provider. create captures both providers. Each get resolves them and passes the pair to
 * newInstance, which calls the constructor.
 */
package com.quavavex.feature.home.onboardingmodal;

import com.quavavex.feature.home.HomeRouter;
import com.quavavex.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingModalLauncher_Factory implements Factory<OnboardingModalLauncher> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<HomeRouter> routerProvider;

  private OnboardingModalLauncher_Factory(Provider<LocalStorage> localStorageProvider,
      Provider<HomeRouter> routerProvider) {
    this.localStorageProvider = localStorageProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public OnboardingModalLauncher get() {
    // Both providers are queried on every call, and newInstance always uses new, so each call
    // yields a separate launcher.
    return newInstance(localStorageProvider.get(), routerProvider.get());
  }

  public static OnboardingModalLauncher_Factory create(Provider<LocalStorage> localStorageProvider,
      Provider<HomeRouter> routerProvider) {
    return new OnboardingModalLauncher_Factory(localStorageProvider, routerProvider);
  }

  public static OnboardingModalLauncher newInstance(LocalStorage localStorage,
      HomeRouter router) {
    return new OnboardingModalLauncher(localStorage, router);
  }
}
