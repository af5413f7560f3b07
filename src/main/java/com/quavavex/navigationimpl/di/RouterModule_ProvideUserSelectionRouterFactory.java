/*
 * Hands RouterModule.INSTANCE.provideUserSelectionRouter two RootCoordinator values, each fetched
 * from its own provider when get() runs, and returns the router only if it is non-null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.UserSelectionRouter;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideUserSelectionRouterFactory implements Factory<UserSelectionRouter> {
  /**
   * This field has the same type as coordinatorProvider, so position decides the role: this field
   * feeds the rootCoordinator parameter and the next one feeds coordinator.
   */
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<RootCoordinator> coordinatorProvider;

  private RouterModule_ProvideUserSelectionRouterFactory(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<RootCoordinator> coordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public UserSelectionRouter get() {
    // rootCoordinatorProvider is called before coordinatorProvider. Whether both return one object
    // depends on the providers, not on this class.
    return provideUserSelectionRouter(rootCoordinatorProvider.get(), coordinatorProvider.get());
  }

  public static RouterModule_ProvideUserSelectionRouterFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<RootCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideUserSelectionRouterFactory(rootCoordinatorProvider, coordinatorProvider);
  }

  public static UserSelectionRouter provideUserSelectionRouter(RootCoordinator rootCoordinator,
      RootCoordinator coordinator) {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideUserSelectionRouter(rootCoordinator, coordinator));
  }
}
