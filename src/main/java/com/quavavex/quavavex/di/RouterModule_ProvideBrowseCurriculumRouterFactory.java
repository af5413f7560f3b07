/*
 * Provides a BrowseCurriculumRouter. It asks the stored CoursesTabCoordinator provider for a
 * coordinator and passes it to RouterModule.provideBrowseCurriculumRouter. Code that already holds
 * a coordinator can call the static provide method directly and skip the provider.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.CoursesTabCoordinator;
import com.quavavex.quavavex.navigation.routers.BrowseCurriculumRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouterModule_ProvideBrowseCurriculumRouterFactory implements Factory<BrowseCurriculumRouter> {
  // Queried on every get(); the factory keeps no coordinator of its own.
  private final Provider<CoursesTabCoordinator> coordinatorProvider;

  public RouterModule_ProvideBrowseCurriculumRouterFactory(
      Provider<CoursesTabCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public BrowseCurriculumRouter get() {
    return provideBrowseCurriculumRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideBrowseCurriculumRouterFactory create(
      Provider<CoursesTabCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideBrowseCurriculumRouterFactory(coordinatorProvider);
  }

  public static BrowseCurriculumRouter provideBrowseCurriculumRouter(
      CoursesTabCoordinator coordinator) {
    // Rejects a null router from the module with a NullPointerException, so callers of get() never
    // receive null.
    return Preconditions.checkNotNull(RouterModule.INSTANCE.provideBrowseCurriculumRouter(coordinator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
