/*
 * Supplies a CorrectionStylesRouter for Dagger from a ClassroomCoordinator, the same coordinator
 * type the classroom router is built from, via
 * RouterModule.INSTANCE.provideCorrectionStylesRouter.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.CorrectionStylesRouter;
import com.quavavex.navigationimpl.coordinators.ClassroomCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvideCorrectionStylesRouterFactory implements Factory<CorrectionStylesRouter> {
  private final Provider<ClassroomCoordinator> coordinatorProvider;

  public RouterModule_ProvideCorrectionStylesRouterFactory(
      Provider<ClassroomCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public CorrectionStylesRouter get() {
    // Every call resolves the coordinator and calls the module method again.
    return provideCorrectionStylesRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideCorrectionStylesRouterFactory create(
      Provider<ClassroomCoordinator> coordinatorProvider) {
    // Only wraps the provider; resolution is deferred to get.
    return new RouterModule_ProvideCorrectionStylesRouterFactory(coordinatorProvider);
  }

  public static CorrectionStylesRouter provideCorrectionStylesRouter(
      ClassroomCoordinator coordinator) {
    // A null from the module method triggers a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideCorrectionStylesRouter(coordinator));
  }
}
