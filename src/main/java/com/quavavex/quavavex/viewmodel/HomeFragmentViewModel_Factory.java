/*
 * A Dagger factory that builds HomeFragmentViewModel instances from a HomeRouter and a
 * UserSessionManager, each supplied by a Provider.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.navigation.routers.HomeRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HomeFragmentViewModel_Factory implements Factory<HomeFragmentViewModel> {
  private final Provider<HomeRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public HomeFragmentViewModel_Factory(Provider<HomeRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public HomeFragmentViewModel get() {
    // Resolves both providers on every call, router first, and returns a new view model each time.
    // Whether the dependencies are reused depends on the providers' scoping.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get());
  }

  public static HomeFragmentViewModel_Factory create(Provider<HomeRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    // Holds the providers; nothing is resolved until get() is called.
    return new HomeFragmentViewModel_Factory(routerProvider, userSessionManagerProvider);
  }

  public static HomeFragmentViewModel newInstance(HomeRouter router,
      UserSessionManager userSessionManager) {
    // Builds the view model directly from dependencies that are already resolved.
    return new HomeFragmentViewModel(router, userSessionManager);
  }
}
