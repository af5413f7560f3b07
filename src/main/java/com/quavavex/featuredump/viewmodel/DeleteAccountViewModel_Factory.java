/*
 * Creates DeleteAccountViewModel objects from a user session manager and a DeleteAccountRouter.
 * get reads both providers, session manager first, and newInstance passes them to the constructor,
 * so every call yields a separate view model.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.featuredump.navigation.routers.DeleteAccountRouter;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DeleteAccountRouter> routerProvider;

  private DeleteAccountViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DeleteAccountRouter> routerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Each provider is asked exactly once per call. An exception from the session manager provider
    // means the router provider is never asked.
    return newInstance(userSessionManagerProvider.get(), routerProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DeleteAccountRouter> routerProvider) {
    return new DeleteAccountViewModel_Factory(userSessionManagerProvider, routerProvider);
  }

  public static DeleteAccountViewModel newInstance(UserSessionManager userSessionManager,
      DeleteAccountRouter router) {
    return new DeleteAccountViewModel(userSessionManager, router);
  }
}
