/*
 * Builds a CourseCardRouter from a CoursesCoordinator and a RootCoordinator through
 * RouterModule.INSTANCE.provideCourseCardRouter. A caller makes the factory with create and then
 * calls get. Each get pulls one coordinator from each provider and routes them through the static
 * provideCourseCardRouter.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.course.CourseCardRouter;
import com.quavavex.navigationimpl.coordinators.CoursesCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideCourseCardRouterFactory implements Factory<CourseCardRouter> {
  private final Provider<CoursesCoordinator> coursesCoordinatorProvider;

  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private RouterModule_ProvideCourseCardRouterFactory(
      Provider<CoursesCoordinator> coursesCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider) {
    this.coursesCoordinatorProvider = coursesCoordinatorProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  @Override
  public CourseCardRouter get() {
    // The courses coordinator comes first, matching the parameter order of
    // provideCourseCardRouter. Because the two provider types differ, passing them to create in
    // the wrong order would not compile.
    return provideCourseCardRouter(coursesCoordinatorProvider.get(), rootCoordinatorProvider.get());
  }

  public static RouterModule_ProvideCourseCardRouterFactory create(
      Provider<CoursesCoordinator> coursesCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider) {
    return new RouterModule_ProvideCourseCardRouterFactory(coursesCoordinatorProvider, rootCoordinatorProvider);
  }

  public static CourseCardRouter provideCourseCardRouter(CoursesCoordinator coursesCoordinator,
      RootCoordinator rootCoordinator) {
    // A null result from the module method raises an exception at this point rather than reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideCourseCardRouter(coursesCoordinator, rootCoordinator));
  }
}
