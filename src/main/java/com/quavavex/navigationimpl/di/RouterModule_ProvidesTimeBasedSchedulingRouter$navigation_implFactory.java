/*
 * Supplies a TimeBasedSchedulingRouter from RouterModule.INSTANCE, fed with a RootCoordinator and
 * a HomeTabCoordinator. The two provider fields are set once through create and never change. Each
 * get call resolves both and forwards them to the static method. Callers that already have the
 * coordinators can call that static method and skip the providers.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.timeBasedScheduling.TimeBasedSchedulingRouter;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvidesTimeBasedSchedulingRouter$navigation_implFactory implements Factory<TimeBasedSchedulingRouter> {
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  private RouterModule_ProvidesTimeBasedSchedulingRouter$navigation_implFactory(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.homeTabCoordinatorProvider = homeTabCoordinatorProvider;
  }

  @Override
  public TimeBasedSchedulingRouter get() {
    // Root comes before home here, the reverse of the order in the welcome card factory, so the
    // argument order must match this static method's parameters exactly.
    return providesTimeBasedSchedulingRouter$navigation_impl(rootCoordinatorProvider.get(), homeTabCoordinatorProvider.get());
  }

  public static RouterModule_ProvidesTimeBasedSchedulingRouter$navigation_implFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider) {
    return new RouterModule_ProvidesTimeBasedSchedulingRouter$navigation_implFactory(rootCoordinatorProvider, homeTabCoordinatorProvider);
  }

  public static TimeBasedSchedulingRouter providesTimeBasedSchedulingRouter$navigation_impl(
      RootCoordinator rootCoordinator, HomeTabCoordinator homeTabCoordinator) {
    // A null router from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.providesTimeBasedSchedulingRouter$navigation_impl(rootCoordinator, homeTabCoordinator));
  }
}
