/*
 * Supplies a StudentSetupRouter from one StudentSetupCoordinator: create stores the provider,
 * get() resolves it on each call, and the static provideStudentSetupRouter delegates to
 * RouterModule.INSTANCE.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.StudentSetupRouter;
import com.quavavex.navigationimpl.coordinators.StudentSetupCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideStudentSetupRouterFactory implements Factory<StudentSetupRouter> {
  private final Provider<StudentSetupCoordinator> coordinatorProvider;

  private RouterModule_ProvideStudentSetupRouterFactory(
      Provider<StudentSetupCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public StudentSetupRouter get() {
    return provideStudentSetupRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideStudentSetupRouterFactory create(
      Provider<StudentSetupCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideStudentSetupRouterFactory(coordinatorProvider);
  }

  public static StudentSetupRouter provideStudentSetupRouter(StudentSetupCoordinator coordinator) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideStudentSetupRouter(coordinator));
  }
}
