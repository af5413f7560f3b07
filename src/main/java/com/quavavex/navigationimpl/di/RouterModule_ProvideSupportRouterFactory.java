/*
 * Supplies a SupportRouter built from the RootCoordinator: get() resolves the coordinator from its
 * provider, and the static provide method passes it to RouterModule.INSTANCE and rejects a null
 * router.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.SupportRouter;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideSupportRouterFactory implements Factory<SupportRouter> {
  private final Provider<RootCoordinator> coordinatorProvider;

  private RouterModule_ProvideSupportRouterFactory(Provider<RootCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public SupportRouter get() {
    return provideSupportRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideSupportRouterFactory create(
      Provider<RootCoordinator> coordinatorProvider) {
    // Only stores the provider; the root coordinator is not requested until get() runs.
    return new RouterModule_ProvideSupportRouterFactory(coordinatorProvider);
  }

  public static SupportRouter provideSupportRouter(RootCoordinator coordinator) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideSupportRouter(coordinator));
  }
}
