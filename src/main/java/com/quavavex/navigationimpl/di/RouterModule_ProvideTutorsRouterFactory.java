/*
 * Builds a TutorsRouter from a TutorProfileCoordinator and a HomeTabCoordinator, each pulled from
 * its own provider when get() runs. The pair goes, in that order, to
 * RouterModule.INSTANCE.provideTutorsRouter, and a null result is rejected.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.TutorsRouter;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideTutorsRouterFactory implements Factory<TutorsRouter> {
  private final Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider;

  private final Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  private RouterModule_ProvideTutorsRouterFactory(
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider) {
    this.tutorProfileCoordinatorProvider = tutorProfileCoordinatorProvider;
    this.homeTabCoordinatorProvider = homeTabCoordinatorProvider;
  }

  @Override
  public TutorsRouter get() {
    // Java evaluates the arguments left to right, so on every call the tutor profile provider is
    // queried before the home tab provider.
    return provideTutorsRouter(tutorProfileCoordinatorProvider.get(), homeTabCoordinatorProvider.get());
  }

  public static RouterModule_ProvideTutorsRouterFactory create(
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider) {
    return new RouterModule_ProvideTutorsRouterFactory(tutorProfileCoordinatorProvider, homeTabCoordinatorProvider);
  }

  /**
   * This static entry skips the providers, so callers that already hold both coordinators can get
   * the router directly, with the same null check.
   */
  public static TutorsRouter provideTutorsRouter(TutorProfileCoordinator tutorProfileCoordinator,
      HomeTabCoordinator homeTabCoordinator) {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideTutorsRouter(tutorProfileCoordinator, homeTabCoordinator));
  }
}
