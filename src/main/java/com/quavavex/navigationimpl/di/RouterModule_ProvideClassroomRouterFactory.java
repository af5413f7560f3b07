/*
 * Supplies a ClassroomRouter for Dagger by passing a resolved ClassroomCoordinator to
 * RouterModule.INSTANCE.provideClassroomRouter.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.ClassroomRouter;
import com.quavavex.navigationimpl.coordinators.ClassroomCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvideClassroomRouterFactory implements Factory<ClassroomRouter> {
  private final Provider<ClassroomCoordinator> coordinatorProvider;

  public RouterModule_ProvideClassroomRouterFactory(
      Provider<ClassroomCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ClassroomRouter get() {
    // The coordinator is fetched and the module method is called on every get.
    return provideClassroomRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideClassroomRouterFactory create(
      Provider<ClassroomCoordinator> coordinatorProvider) {
    // Wraps the provider; nothing is resolved yet.
    return new RouterModule_ProvideClassroomRouterFactory(coordinatorProvider);
  }

  public static ClassroomRouter provideClassroomRouter(
      ClassroomCoordinator coordinator) {
    // A null result from the module method becomes a NullPointerException here rather than a null
    // router.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideClassroomRouter(coordinator));
  }
}
