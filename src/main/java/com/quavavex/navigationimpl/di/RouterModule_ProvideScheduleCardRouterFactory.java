/*
 * Supplies a PlanIntroCardRouter built from one HomeTabCoordinator: get() resolves the provider,
 * and the static provideScheduleCardRouter hands the coordinator to RouterModule.INSTANCE,
 * throwing a NullPointerException if the module returns null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.planintro.PlanIntroCardRouter;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideScheduleCardRouterFactory implements Factory<PlanIntroCardRouter> {
  private final Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  private RouterModule_ProvideScheduleCardRouterFactory(
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider) {
    this.homeTabCoordinatorProvider = homeTabCoordinatorProvider;
  }

  @Override
  public PlanIntroCardRouter get() {
    // Each call resolves the coordinator again and calls the module again, since this factory
    // keeps no instance of its own.
    return provideScheduleCardRouter(homeTabCoordinatorProvider.get());
  }

  public static RouterModule_ProvideScheduleCardRouterFactory create(
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider) {
    return new RouterModule_ProvideScheduleCardRouterFactory(homeTabCoordinatorProvider);
  }

  public static PlanIntroCardRouter provideScheduleCardRouter(HomeTabCoordinator homeTabCoordinator) {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideScheduleCardRouter(homeTabCoordinator));
  }
}
