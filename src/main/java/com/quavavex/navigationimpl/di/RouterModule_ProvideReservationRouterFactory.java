/*
 * Supplies a ReservationRouter built by RouterModule.INSTANCE from a reservation coordinator, the
 * root coordinator and the home tab coordinator. create() stores three providers, and they are
 * resolved only inside get(), which passes the values to the static provide method. Code that
 * already holds the coordinators can call that method directly.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.ReservationRouter;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.ReservationCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideReservationRouterFactory implements Factory<ReservationRouter> {
  private final Provider<ReservationCoordinator> reservationCoordinatorProvider;

  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  private RouterModule_ProvideReservationRouterFactory(
      Provider<ReservationCoordinator> reservationCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider) {
    this.reservationCoordinatorProvider = reservationCoordinatorProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.homeTabCoordinatorProvider = homeTabCoordinatorProvider;
  }

  @Override
  public ReservationRouter get() {
    // Providers are asked in argument order: reservation, then root, then home tab. If one throws,
    // the later ones are not called.
    return provideReservationRouter(reservationCoordinatorProvider.get(), rootCoordinatorProvider.get(), homeTabCoordinatorProvider.get());
  }

  public static RouterModule_ProvideReservationRouterFactory create(
      Provider<ReservationCoordinator> reservationCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider) {
    return new RouterModule_ProvideReservationRouterFactory(reservationCoordinatorProvider, rootCoordinatorProvider, homeTabCoordinatorProvider);
  }

  public static ReservationRouter provideReservationRouter(
      ReservationCoordinator reservationCoordinator, RootCoordinator rootCoordinator,
      HomeTabCoordinator homeTabCoordinator) {
    // A null router from the module method ends in a NullPointerException here, so a
    // ReservationRouter from this factory is never null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideReservationRouter(reservationCoordinator, rootCoordinator, homeTabCoordinator));
  }
}
