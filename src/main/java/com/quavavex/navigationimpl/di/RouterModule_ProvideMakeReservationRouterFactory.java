/*
 * Constructs a MakeReservationRouter from the reservation, home-tab and tutor-profile coordinators
 * through RouterModule.INSTANCE.provideMakeReservationRouter. create stores three providers, and
 * get() resolves them and hands them to the static builder. That builder null-checks the module's
 * result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.lessonv2.schedule.navigation.MakeReservationRouter;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.ReservationCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideMakeReservationRouterFactory implements Factory<MakeReservationRouter> {
  /**
   * The reservation coordinator is the first dependency and the first one resolved in get().
   */
  private final Provider<ReservationCoordinator> reservationCoordinatorProvider;

  private final Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  private final Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider;

  /**
   * Private. It records the providers without resolving any of them.
   */
  private RouterModule_ProvideMakeReservationRouterFactory(
      Provider<ReservationCoordinator> reservationCoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider) {
    this.reservationCoordinatorProvider = reservationCoordinatorProvider;
    this.homeTabCoordinatorProvider = homeTabCoordinatorProvider;
    this.tutorProfileCoordinatorProvider = tutorProfileCoordinatorProvider;
  }

  @Override
  public MakeReservationRouter get() {
    // Lookup order is reservation, home tab, tutor profile, and nothing is reused between calls.
    return provideMakeReservationRouter(reservationCoordinatorProvider.get(), homeTabCoordinatorProvider.get(), tutorProfileCoordinatorProvider.get());
  }

  public static RouterModule_ProvideMakeReservationRouterFactory create(
      Provider<ReservationCoordinator> reservationCoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider) {
    return new RouterModule_ProvideMakeReservationRouterFactory(reservationCoordinatorProvider, homeTabCoordinatorProvider, tutorProfileCoordinatorProvider);
  }

  public static MakeReservationRouter provideMakeReservationRouter(
      ReservationCoordinator reservationCoordinator, HomeTabCoordinator homeTabCoordinator,
      TutorProfileCoordinator tutorProfileCoordinator) {
    // A null router from the module raises a NullPointerException rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideMakeReservationRouter(reservationCoordinator, homeTabCoordinator, tutorProfileCoordinator));
  }
}
