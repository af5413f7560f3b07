/*
 * Builds AddKidViewModel objects from a user session manager and an add-kid router. create keeps
 * the two providers; each get() reads both and passes the values to newInstance, which calls the
 * view model's constructor.
 */
package com.quavavex.featuredump.kids.viewmodel;

import com.quavavex.featuredump.kids.navigation.routers.AddKidRouter;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddKidViewModel_Factory implements Factory<AddKidViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<AddKidRouter> routerProvider;

  private AddKidViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AddKidRouter> routerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AddKidViewModel get() {
    return newInstance(userSessionManagerProvider.get(), routerProvider.get());
  }

  public static AddKidViewModel_Factory create(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AddKidRouter> routerProvider) {
    return new AddKidViewModel_Factory(userSessionManagerProvider, routerProvider);
  }

  /**
   * Usable without providers when the caller already holds both objects; the arguments reach the
   * constructor in the same order.
   */
  public static AddKidViewModel newInstance(UserSessionManager userSessionManager,
      AddKidRouter router) {
    return new AddKidViewModel(userSessionManager, router);
  }
}
