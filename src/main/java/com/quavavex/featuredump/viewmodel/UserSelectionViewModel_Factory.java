/*
 * Produces UserSelectionViewModel objects for Dagger from two Providers, one for the router and
 * one for UserSessionManager. create is the only way to obtain a factory, since the constructor is
 * private; get pulls a value from each Provider on every call and forwards them to newInstance.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.featuredump.navigation.routers.UserSelectionRouter;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserSelectionViewModel_Factory implements Factory<UserSelectionViewModel> {
  private final Provider<UserSelectionRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private UserSelectionViewModel_Factory(Provider<UserSelectionRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public UserSelectionViewModel get() {
    // Nothing is cached, so repeated calls give distinct view models even when a Provider returns
    // the same object each time.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get());
  }

  public static UserSelectionViewModel_Factory create(Provider<UserSelectionRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new UserSelectionViewModel_Factory(routerProvider, userSessionManagerProvider);
  }

  public static UserSelectionViewModel newInstance(UserSelectionRouter router,
      UserSessionManager userSessionManager) {
    return new UserSelectionViewModel(router, userSessionManager);
  }
}
