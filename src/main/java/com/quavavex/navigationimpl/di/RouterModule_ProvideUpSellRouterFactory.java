/*
 * Returns an UpSellRouter made by RouterModule.INSTANCE from a RootCoordinator that is fetched
 * from its provider on every get() call.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.UpSellRouter;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideUpSellRouterFactory implements Factory<UpSellRouter> {
  private final Provider<RootCoordinator> coordinatorProvider;

  private RouterModule_ProvideUpSellRouterFactory(Provider<RootCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public UpSellRouter get() {
    return provideUpSellRouter(coordinatorProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to obtain an instance, and
   * it stores the provider without calling it.
   */
  public static RouterModule_ProvideUpSellRouterFactory create(
      Provider<RootCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideUpSellRouterFactory(coordinatorProvider);
  }

  public static UpSellRouter provideUpSellRouter(RootCoordinator coordinator) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideUpSellRouter(coordinator));
  }
}
