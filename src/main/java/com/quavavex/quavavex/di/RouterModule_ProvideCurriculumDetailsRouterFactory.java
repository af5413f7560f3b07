/*
 * Turns a CoursesTabCoordinator into a CurriculumDetailsRouter for injection. get() pulls the
 * coordinator from its provider and calls the static provide method, which calls
 * RouterModule.INSTANCE and refuses a null result.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.CoursesTabCoordinator;
import com.quavavex.quavavex.navigation.routers.CurriculumDetailsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouterModule_ProvideCurriculumDetailsRouterFactory implements Factory<CurriculumDetailsRouter> {
  // Held as a Provider, so the coordinator is fetched on demand, once per get().
  private final Provider<CoursesTabCoordinator> coordinatorProvider;

  public RouterModule_ProvideCurriculumDetailsRouterFactory(
      Provider<CoursesTabCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public CurriculumDetailsRouter get() {
    return provideCurriculumDetailsRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideCurriculumDetailsRouterFactory create(
      Provider<CoursesTabCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideCurriculumDetailsRouterFactory(coordinatorProvider);
  }

  public static CurriculumDetailsRouter provideCurriculumDetailsRouter(
      CoursesTabCoordinator coordinator) {
    // On a null router this throws NullPointerException with the message given.
    return Preconditions.checkNotNull(RouterModule.INSTANCE.provideCurriculumDetailsRouter(coordinator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
