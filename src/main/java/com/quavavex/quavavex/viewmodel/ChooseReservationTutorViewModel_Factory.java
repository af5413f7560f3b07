/*
 * A Dagger factory that builds ChooseReservationTutorViewModel instances from a ReservationRouter
 * and a UserSessionManager, each held as a Provider until needed.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.navigation.routers.ReservationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChooseReservationTutorViewModel_Factory implements Factory<ChooseReservationTutorViewModel> {
  private final Provider<ReservationRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public ChooseReservationTutorViewModel_Factory(Provider<ReservationRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public ChooseReservationTutorViewModel get() {
    // Both providers are resolved on each call, router first, and each call returns a new view
    // model. Whether the router or manager is reused depends on the providers' scoping.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get());
  }

  public static ChooseReservationTutorViewModel_Factory create(
      Provider<ReservationRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    // Wraps the providers only; no dependency is created here.
    return new ChooseReservationTutorViewModel_Factory(routerProvider, userSessionManagerProvider);
  }

  public static ChooseReservationTutorViewModel newInstance(ReservationRouter router,
      UserSessionManager userSessionManager) {
    // Direct construction that bypasses the providers entirely.
    return new ChooseReservationTutorViewModel(router, userSessionManager);
  }
}
