/*
 * Supplies a GroupUpsellCardRouter from a HomeTabCoordinator and a RootCoordinator through
 * RouterModule.INSTANCE.provideGroupUpsellCardRouter. create stores both providers. get resolves
 * the home tab coordinator first, then the root one, and delegates to the static
 * provideGroupUpsellCardRouter.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.groupupsell.GroupUpsellCardRouter;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideGroupUpsellCardRouterFactory implements Factory<GroupUpsellCardRouter> {
  /**
   * HomeTabCoordinator is also consumed by the conversations router factory. Whether both receive
   * the same instance depends on its binding, not on this class.
   */
  private final Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private RouterModule_ProvideGroupUpsellCardRouterFactory(
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider) {
    this.homeTabCoordinatorProvider = homeTabCoordinatorProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  @Override
  public GroupUpsellCardRouter get() {
    return provideGroupUpsellCardRouter(homeTabCoordinatorProvider.get(), rootCoordinatorProvider.get());
  }

  public static RouterModule_ProvideGroupUpsellCardRouterFactory create(
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider) {
    return new RouterModule_ProvideGroupUpsellCardRouterFactory(homeTabCoordinatorProvider, rootCoordinatorProvider);
  }

  public static GroupUpsellCardRouter provideGroupUpsellCardRouter(
      HomeTabCoordinator homeTabCoordinator, RootCoordinator rootCoordinator) {
    // Throws from checkNotNullFromProvides if the module yields null, so a router obtained through
    // this method is never null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideGroupUpsellCardRouter(homeTabCoordinator, rootCoordinator));
  }
}
