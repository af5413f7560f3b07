/*
 * Supplies a CurriculumDetailsRouter built by RouterModule.INSTANCE.provideCurriculumDetailsRouter
 * from a RootCoordinator and a CoursesCoordinator. The providers are stored at construction by
 * create. Each get call draws both coordinators anew and delegates to the static
 * provideCurriculumDetailsRouter, which also serves callers that already hold the coordinators.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.CurriculumDetailsRouter;
import com.quavavex.navigationimpl.coordinators.CoursesCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideCurriculumDetailsRouterFactory implements Factory<CurriculumDetailsRouter> {
  /**
   * Unlike the course card factory, the root coordinator is the first parameter here, so the field
   * and argument order follow this router's module method.
   */
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<CoursesCoordinator> coursesCoordinatorProvider;

  private RouterModule_ProvideCurriculumDetailsRouterFactory(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<CoursesCoordinator> coursesCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.coursesCoordinatorProvider = coursesCoordinatorProvider;
  }

  @Override
  public CurriculumDetailsRouter get() {
    return provideCurriculumDetailsRouter(rootCoordinatorProvider.get(), coursesCoordinatorProvider.get());
  }

  public static RouterModule_ProvideCurriculumDetailsRouterFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<CoursesCoordinator> coursesCoordinatorProvider) {
    return new RouterModule_ProvideCurriculumDetailsRouterFactory(rootCoordinatorProvider, coursesCoordinatorProvider);
  }

  public static CurriculumDetailsRouter provideCurriculumDetailsRouter(
      RootCoordinator rootCoordinator, CoursesCoordinator coursesCoordinator) {
    // Throws if the module hands back null, so a CurriculumDetailsRouter obtained through this
    // method is never null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideCurriculumDetailsRouter(rootCoordinator, coursesCoordinator));
  }
}
