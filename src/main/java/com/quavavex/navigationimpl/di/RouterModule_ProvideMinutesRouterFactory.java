/*
 * On each get(), turns the root coordinator from its provider into a MinutesRouter via
 * RouterModule.INSTANCE.provideMinutesRouter, throwing a NullPointerException if the module
 * returns null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.MinutesRouter;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideMinutesRouterFactory implements Factory<MinutesRouter> {
  private final Provider<RootCoordinator> coordinatorProvider;

  private RouterModule_ProvideMinutesRouterFactory(Provider<RootCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public MinutesRouter get() {
    // The root coordinator is fetched anew on every call, and no router is cached here.
    return provideMinutesRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideMinutesRouterFactory create(
      Provider<RootCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideMinutesRouterFactory(coordinatorProvider);
  }

  public static MinutesRouter provideMinutesRouter(RootCoordinator coordinator) {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideMinutesRouter(coordinator));
  }
}
