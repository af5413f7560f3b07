/*
 * A Dagger factory that builds LandingPageViewModel instances from an OnboardingRouter and a
 * UserSessionManager, each supplied by a Provider.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.navigation.routers.OnboardingRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LandingPageViewModel_Factory implements Factory<LandingPageViewModel> {
  private final Provider<OnboardingRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public LandingPageViewModel_Factory(Provider<OnboardingRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public LandingPageViewModel get() {
    // Resolves both providers on every call, router first, so each call returns a new view model.
    // Whether the router and manager are shared depends on the providers' scoping.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get());
  }

  public static LandingPageViewModel_Factory create(
      Provider<OnboardingRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    // Wraps the providers without resolving them.
    return new LandingPageViewModel_Factory(routerProvider, userSessionManagerProvider);
  }

  public static LandingPageViewModel newInstance(OnboardingRouter router,
      UserSessionManager userSessionManager) {
    // Builds the view model directly from dependencies that are already resolved.
    return new LandingPageViewModel(router, userSessionManager);
  }
}
