/*
 * A Dagger factory that builds DeleteAccountViewModel instances from a UserSessionManager and a
 * DeleteAccountRouter, each supplied by a Provider.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.navigation.routers.DeleteAccountRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DeleteAccountRouter> routerProvider;

  public DeleteAccountViewModel_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DeleteAccountRouter> routerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Unlike the other view model factories, the session manager comes first and the router
    // second, matching this view model's constructor. Both are resolved on every call, and each
    // call yields a new instance.
    return newInstance(userSessionManagerProvider.get(), routerProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DeleteAccountRouter> routerProvider) {
    // Wraps the providers without resolving them.
    return new DeleteAccountViewModel_Factory(userSessionManagerProvider, routerProvider);
  }

  public static DeleteAccountViewModel newInstance(UserSessionManager userSessionManager,
      DeleteAccountRouter router) {
    // The argument order matches the DeleteAccountViewModel constructor: the session manager, then
    // the router.
    return new DeleteAccountViewModel(userSessionManager, router);
  }
}
