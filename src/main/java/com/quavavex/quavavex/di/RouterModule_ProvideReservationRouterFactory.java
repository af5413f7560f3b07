/*
 * Produces ReservationRouter objects for Dagger from a ReservationCoordinator provider. Control
 * runs from get() to coordinatorProvider.get(), then to provideReservationRouter, then to
 * RouterModule.INSTANCE. Each call repeats that chain because this class keeps no result.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.ReservationCoordinator;
import com.quavavex.quavavex.navigation.routers.ReservationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterModule_ProvideReservationRouterFactory implements Factory<ReservationRouter> {
  private final Provider<ReservationCoordinator> coordinatorProvider;

  public RouterModule_ProvideReservationRouterFactory(
      Provider<ReservationCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ReservationRouter get() {
    return provideReservationRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideReservationRouterFactory create(
      Provider<ReservationCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideReservationRouterFactory(coordinatorProvider);
  }

  // Can be called without a factory instance when a coordinator is already at hand. It adds only
  // the non-null check, which throws NullPointerException if the module yields null.
  public static ReservationRouter provideReservationRouter(ReservationCoordinator coordinator) {
    return Preconditions.checkNotNull(
        RouterModule.INSTANCE.provideReservationRouter(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
