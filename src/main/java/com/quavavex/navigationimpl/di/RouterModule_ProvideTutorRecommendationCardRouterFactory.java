/*
 * Produces a TutorRecommendationCardRouter from a HomeTabCoordinator and a
 * TutorProfileCoordinator. get() resolves the home-tab coordinator first, then the profile one,
 * and hands both to the static provide method. That method delegates to RouterModule.INSTANCE and
 * rejects a null result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.tutorrecommendation.TutorRecommendationCardRouter;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideTutorRecommendationCardRouterFactory implements Factory<TutorRecommendationCardRouter> {
  /**
   * Despite its generic name, this field supplies the HomeTabCoordinator, which is the first
   * argument passed to the module.
   */
  private final Provider<HomeTabCoordinator> coordinatorProvider;

  private final Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider;

  private RouterModule_ProvideTutorRecommendationCardRouterFactory(
      Provider<HomeTabCoordinator> coordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.tutorProfileCoordinatorProvider = tutorProfileCoordinatorProvider;
  }

  @Override
  public TutorRecommendationCardRouter get() {
    return provideTutorRecommendationCardRouter(coordinatorProvider.get(), tutorProfileCoordinatorProvider.get());
  }

  public static RouterModule_ProvideTutorRecommendationCardRouterFactory create(
      Provider<HomeTabCoordinator> coordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider) {
    return new RouterModule_ProvideTutorRecommendationCardRouterFactory(coordinatorProvider, tutorProfileCoordinatorProvider);
  }

  public static TutorRecommendationCardRouter provideTutorRecommendationCardRouter(
      HomeTabCoordinator coordinator, TutorProfileCoordinator tutorProfileCoordinator) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never returns null. Nothing is cached, so each call reaches the module again.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideTutorRecommendationCardRouter(coordinator, tutorProfileCoordinator));
  }
}
