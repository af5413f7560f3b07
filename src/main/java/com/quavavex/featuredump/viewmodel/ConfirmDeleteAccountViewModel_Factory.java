/*
 * Constructs ConfirmDeleteAccountViewModel objects from a user session manager and a
 * DeleteAccountRouter. Both providers are stored at create time and read on every get call.
 * newInstance passes the session manager first, matching the constructor's parameter order.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.featuredump.navigation.routers.DeleteAccountRouter;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfirmDeleteAccountViewModel_Factory implements Factory<ConfirmDeleteAccountViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DeleteAccountRouter> routerProvider;

  private ConfirmDeleteAccountViewModel_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DeleteAccountRouter> routerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ConfirmDeleteAccountViewModel get() {
    // The session manager is fetched before the router, and each call produces a new view model.
    // Reordering these arguments would not compile because the two types differ.
    return newInstance(userSessionManagerProvider.get(), routerProvider.get());
  }

  public static ConfirmDeleteAccountViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DeleteAccountRouter> routerProvider) {
    return new ConfirmDeleteAccountViewModel_Factory(userSessionManagerProvider, routerProvider);
  }

  public static ConfirmDeleteAccountViewModel newInstance(UserSessionManager userSessionManager,
      DeleteAccountRouter router) {
    return new ConfirmDeleteAccountViewModel(userSessionManager, router);
  }
}
