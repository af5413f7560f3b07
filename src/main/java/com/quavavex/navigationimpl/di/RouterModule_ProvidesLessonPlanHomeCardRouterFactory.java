/*
 * Supplies a LessonPlanHomeCardRouter built by RouterModule.INSTANCE from a single
 * RootCoordinator, which get resolves from its provider on each call. create builds the factory,
 * and the static method lets callers skip the provider.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.lessonplan.LessonPlanHomeCardRouter;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvidesLessonPlanHomeCardRouterFactory implements Factory<LessonPlanHomeCardRouter> {
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private RouterModule_ProvidesLessonPlanHomeCardRouterFactory(
      Provider<RootCoordinator> rootCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  @Override
  public LessonPlanHomeCardRouter get() {
    return providesLessonPlanHomeCardRouter(rootCoordinatorProvider.get());
  }

  public static RouterModule_ProvidesLessonPlanHomeCardRouterFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider) {
    return new RouterModule_ProvidesLessonPlanHomeCardRouterFactory(rootCoordinatorProvider);
  }

  public static LessonPlanHomeCardRouter providesLessonPlanHomeCardRouter(
      RootCoordinator rootCoordinator) {
    // A null return from the module is rejected with a NullPointerException rather than handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.providesLessonPlanHomeCardRouter(rootCoordinator));
  }
}
