/*
 * Makes a CorrectionStylesRouter from a ClassroomCoordinator. get() takes a coordinator from the
 * provider, then provideCorrectionStylesRouter asks RouterModule for the router and throws
 * NullPointerException if it is null.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.ClassroomCoordinator;
import com.quavavex.quavavex.navigation.routers.CorrectionStylesRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouterModule_ProvideCorrectionStylesRouterFactory implements Factory<CorrectionStylesRouter> {
  // Set once in the constructor and never replaced.
  private final Provider<ClassroomCoordinator> coordinatorProvider;

  public RouterModule_ProvideCorrectionStylesRouterFactory(
      Provider<ClassroomCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public CorrectionStylesRouter get() {
    return provideCorrectionStylesRouter(coordinatorProvider.get());
  }

  // Does the same as calling the constructor, offered as a static factory for graph wiring.
  public static RouterModule_ProvideCorrectionStylesRouterFactory create(
      Provider<ClassroomCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideCorrectionStylesRouterFactory(coordinatorProvider);
  }

  public static CorrectionStylesRouter provideCorrectionStylesRouter(
      ClassroomCoordinator coordinator) {
    // The coordinator is passed on unchanged; only the returned router is checked here.
    return Preconditions.checkNotNull(RouterModule.INSTANCE.provideCorrectionStylesRouter(coordinator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
