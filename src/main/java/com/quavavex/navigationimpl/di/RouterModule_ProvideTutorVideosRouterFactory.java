/*
 * Supplies a TutorVideosRouter by resolving a TutorProfileCoordinator from its provider and
 * passing it to the module singleton's provideTutorVideosRouter method. The static helper builds
 * the router straight from a coordinator that the caller already has.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.TutorVideosRouter;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvideTutorVideosRouterFactory implements Factory<TutorVideosRouter> {
  private final Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider;

  public RouterModule_ProvideTutorVideosRouterFactory(
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider) {
    this.tutorProfileCoordinatorProvider = tutorProfileCoordinatorProvider;
  }

  @Override
  public TutorVideosRouter get() {
    return provideTutorVideosRouter(tutorProfileCoordinatorProvider.get());
  }

  public static RouterModule_ProvideTutorVideosRouterFactory create(
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider) {
    return new RouterModule_ProvideTutorVideosRouterFactory(tutorProfileCoordinatorProvider);
  }

  public static TutorVideosRouter provideTutorVideosRouter(TutorProfileCoordinator coordinator) {
    // checkNotNullFromProvides throws if the module method returns null. A missing router
    // therefore fails at the providing step rather than later, where it is used.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideTutorVideosRouter(coordinator));
  }
}
