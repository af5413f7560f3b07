/*
 * Creates MakeReservationViewModel objects from a ReservationRouter provider and a
 * UserSessionManager provider. get() resolves both and forwards them through newInstance to the
 * constructor, and create() is a static alias for the public constructor.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.featuredump.navigation.routers.ReservationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeReservationViewModel_Factory implements Factory<MakeReservationViewModel> {
  private final Provider<ReservationRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public MakeReservationViewModel_Factory(Provider<ReservationRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public MakeReservationViewModel get() {
    // Resolves the router first, then the session manager, and builds a new view model on every
    // call.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get());
  }

  public static MakeReservationViewModel_Factory create(Provider<ReservationRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new MakeReservationViewModel_Factory(routerProvider, userSessionManagerProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, skipping the providers.
   */
  public static MakeReservationViewModel newInstance(ReservationRouter router,
      UserSessionManager userSessionManager) {
    return new MakeReservationViewModel(router, userSessionManager);
  }
}
