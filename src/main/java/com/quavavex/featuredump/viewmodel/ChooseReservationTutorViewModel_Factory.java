/*
 * Creates ChooseReservationTutorViewModel objects from three providers held as fields: a
 * ReservationRouter, a UserSessionManager and an Environment. get() resolves all three and
 * forwards them to newInstance, which calls the view model constructor. create() wraps the public
 * constructor for callers that already hold the providers.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.environment.Environment;
import com.quavavex.featuredump.navigation.routers.ReservationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseReservationTutorViewModel_Factory implements Factory<ChooseReservationTutorViewModel> {
  private final Provider<ReservationRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<Environment> environmentProvider;

  public ChooseReservationTutorViewModel_Factory(Provider<ReservationRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ChooseReservationTutorViewModel get() {
    // Arguments are evaluated left to right, so the router provider is asked first, then the
    // session manager, then the environment; each call builds a new view model.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get(), environmentProvider.get());
  }

  public static ChooseReservationTutorViewModel_Factory create(
      Provider<ReservationRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider) {
    return new ChooseReservationTutorViewModel_Factory(routerProvider, userSessionManagerProvider, environmentProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without going
   * through providers.
   */
  public static ChooseReservationTutorViewModel newInstance(ReservationRouter router,
      UserSessionManager userSessionManager, Environment environment) {
    return new ChooseReservationTutorViewModel(router, userSessionManager, environment);
  }
}
