/*
 * Supplies a StudentDashboardUrlRouter built from a HomeTabCoordinator: create stores the
 * provider, get() resolves it, and the static provideStudentDashboardUrlRouter$navigation_impl
 * passes it to RouterModule.INSTANCE and checks that the result is non-null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.utils.StudentDashboardUrlRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideStudentDashboardUrlRouter$navigation_implFactory implements Factory<StudentDashboardUrlRouter> {
  private final Provider<HomeTabCoordinator> homeCoordinatorProvider;

  private RouterModule_ProvideStudentDashboardUrlRouter$navigation_implFactory(
      Provider<HomeTabCoordinator> homeCoordinatorProvider) {
    this.homeCoordinatorProvider = homeCoordinatorProvider;
  }

  @Override
  public StudentDashboardUrlRouter get() {
    // Nothing is cached, so every call requests the coordinator and calls the module again.
    return provideStudentDashboardUrlRouter$navigation_impl(homeCoordinatorProvider.get());
  }

  public static RouterModule_ProvideStudentDashboardUrlRouter$navigation_implFactory create(
      Provider<HomeTabCoordinator> homeCoordinatorProvider) {
    return new RouterModule_ProvideStudentDashboardUrlRouter$navigation_implFactory(homeCoordinatorProvider);
  }

  public static StudentDashboardUrlRouter provideStudentDashboardUrlRouter$navigation_impl(
      HomeTabCoordinator homeCoordinator) {
    // Throws a NullPointerException if the module returns null; otherwise the router is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideStudentDashboardUrlRouter$navigation_impl(homeCoordinator));
  }
}
