/*
 * Creates an UpdateLegalDocRouter from two RootCoordinator values, taken from two separate
 * providers and passed to RouterModule.INSTANCE.provideUpdateLegalDocRouter, which must not return
 * null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.UpdateLegalDocRouter;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideUpdateLegalDocRouterFactory implements Factory<UpdateLegalDocRouter> {
  /**
   * Both fields have type Provider<RootCoordinator>. The first becomes the rootCoordinator
   * argument and the second the coordinator argument, so swapping them in create() would still
   * compile but would change which value the module sees in each position.
   */
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<RootCoordinator> coordinatorProvider;

  private RouterModule_ProvideUpdateLegalDocRouterFactory(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<RootCoordinator> coordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public UpdateLegalDocRouter get() {
    // The two providers are called separately, so the module receives the same object twice only
    // if both providers yield it.
    return provideUpdateLegalDocRouter(rootCoordinatorProvider.get(), coordinatorProvider.get());
  }

  public static RouterModule_ProvideUpdateLegalDocRouterFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<RootCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideUpdateLegalDocRouterFactory(rootCoordinatorProvider, coordinatorProvider);
  }

  public static UpdateLegalDocRouter provideUpdateLegalDocRouter(RootCoordinator rootCoordinator,
      RootCoordinator coordinator) {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideUpdateLegalDocRouter(rootCoordinator, coordinator));
  }
}
