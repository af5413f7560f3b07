/*
 * Produces OnboardingModalViewModel for Dagger from a UserSessionManager and a HomeRouter, the
 * same router type the launcher factory in this package takes. create keeps the two providers. get
 * resolves them, and newInstance passes them to the constructor.
 */
package com.quavavex.feature.home.onboardingmodal;

import com.quavavex.feature.home.HomeRouter;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingModalViewModel_Factory implements Factory<OnboardingModalViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<HomeRouter> routerProvider;

  private OnboardingModalViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<HomeRouter> routerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public OnboardingModalViewModel get() {
    // A fresh view model is built on every call, because newInstance always uses new. Any reuse of
    // one instance has to happen outside this factory.
    return newInstance(userSessionManagerProvider.get(), routerProvider.get());
  }

  public static OnboardingModalViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<HomeRouter> routerProvider) {
    return new OnboardingModalViewModel_Factory(userSessionManagerProvider, routerProvider);
  }

  public static OnboardingModalViewModel newInstance(UserSessionManager userSessionManager,
      HomeRouter router) {
    return new OnboardingModalViewModel(userSessionManager, router);
  }
}
