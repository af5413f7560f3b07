/*
 * Builds AddKidViewModel instances for dependency injection: get() takes a user session manager
 * and a router from its two providers and hands them to newInstance, which calls the view model
 * constructor directly.
 */
package com.quavavex.quavavex.kids.viewmodel;

import com.quavavex.quavavex.kids.navigation.routers.AddKidRouter;
import com.quavavex.quavavex.managers.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddKidViewModel_Factory implements Factory<AddKidViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<AddKidRouter> routerProvider;

  public AddKidViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AddKidRouter> routerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AddKidViewModel get() {
    // The providers are asked on every call, so each get() returns a new view model built from
    // what they supply at that moment.
    return newInstance(userSessionManagerProvider.get(), routerProvider.get());
  }

  public static AddKidViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AddKidRouter> routerProvider) {
    return new AddKidViewModel_Factory(userSessionManagerProvider, routerProvider);
  }

  // Bypasses the providers, for callers that already hold both dependencies.
  public static AddKidViewModel newInstance(UserSessionManager userSessionManager,
      AddKidRouter router) {
    return new AddKidViewModel(userSessionManager, router);
  }
}
