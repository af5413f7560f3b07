/*
 * Supplies a BrowseCurriculumRouter by resolving a CoursesCoordinator and passing it to
 * RouterModule.INSTANCE.provideBrowseCurriculumRouter, with a null check on the result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.BrowseCurriculumRouter;
import com.quavavex.navigationimpl.coordinators.CoursesCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideBrowseCurriculumRouterFactory implements Factory<BrowseCurriculumRouter> {
  private final Provider<CoursesCoordinator> coordinatorProvider;

  private RouterModule_ProvideBrowseCurriculumRouterFactory(
      Provider<CoursesCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public BrowseCurriculumRouter get() {
    // Resolves the coordinator on each call. This factory holds no cached router, so repeated
    // calls repeat the module call.
    return provideBrowseCurriculumRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideBrowseCurriculumRouterFactory create(
      Provider<CoursesCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideBrowseCurriculumRouterFactory(coordinatorProvider);
  }

  public static BrowseCurriculumRouter provideBrowseCurriculumRouter(CoursesCoordinator coordinator) {
    // Throws a NullPointerException if the module returns null, rather than returning the null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideBrowseCurriculumRouter(coordinator));
  }
}
