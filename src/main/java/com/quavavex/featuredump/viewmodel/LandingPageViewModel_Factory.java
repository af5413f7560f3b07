/*
 * Creates LandingPageViewModel objects from providers of an OnboardingRouter, a UserSessionManager
 * and an Environment. get() resolves each provider and forwards the results to newInstance, which
 * calls the constructor. create() is a static alias for the public constructor.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.environment.Environment;
import com.quavavex.featuredump.navigation.routers.OnboardingRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPageViewModel_Factory implements Factory<LandingPageViewModel> {
  private final Provider<OnboardingRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<Environment> environmentProvider;

  public LandingPageViewModel_Factory(Provider<OnboardingRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public LandingPageViewModel get() {
    // Providers are asked left to right, router first. A new view model is returned on each call,
    // so nothing is cached here.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get(), environmentProvider.get());
  }

  public static LandingPageViewModel_Factory create(Provider<OnboardingRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider) {
    return new LandingPageViewModel_Factory(routerProvider, userSessionManagerProvider, environmentProvider);
  }

  /**
   * Usable directly when the router, session manager and environment are already in hand,
   * bypassing the providers.
   */
  public static LandingPageViewModel newInstance(OnboardingRouter router,
      UserSessionManager userSessionManager, Environment environment) {
    return new LandingPageViewModel(router, userSessionManager, environment);
  }
}
