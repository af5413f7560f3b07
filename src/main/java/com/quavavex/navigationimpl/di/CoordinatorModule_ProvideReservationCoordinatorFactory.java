/*
 * Gives Dagger a ReservationCoordinator built from a UserSessionManager and a
 * ReservationNavigator. The factory only stores the two providers. Each get resolves them and
 * calls provideReservationCoordinator, which delegates to CoordinatorModule.INSTANCE and turns a
 * null return into a NullPointerException.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.ReservationCoordinator;
import com.quavavex.navigationimpl.navigators.ReservationNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideReservationCoordinatorFactory implements Factory<ReservationCoordinator> {
  /**
   * Both providers are read on each get call and never in the constructor, so building the factory
   * does not build its dependencies.
   */
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ReservationNavigator> reservationNavigatorProvider;

  private CoordinatorModule_ProvideReservationCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ReservationNavigator> reservationNavigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.reservationNavigatorProvider = reservationNavigatorProvider;
  }

  @Override
  public ReservationCoordinator get() {
    return provideReservationCoordinator(userSessionManagerProvider.get(), reservationNavigatorProvider.get());
  }

  public static CoordinatorModule_ProvideReservationCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ReservationNavigator> reservationNavigatorProvider) {
    return new CoordinatorModule_ProvideReservationCoordinatorFactory(userSessionManagerProvider, reservationNavigatorProvider);
  }

  /**
   * Static, so callers that already have both values can build the coordinator without a factory
   * instance and still get the null check.
   */
  public static ReservationCoordinator provideReservationCoordinator(
      UserSessionManager userSessionManager, ReservationNavigator reservationNavigator) {
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideReservationCoordinator(userSessionManager, reservationNavigator));
  }
}
