/*
 * Supplies an AppRatingRouter by passing the AppRatingCoordinator from coordinatorProvider to
 * RouterModule.INSTANCE.provideAppRatingRouter, and fails on a null result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.apprating.AppRatingRouter;
import com.quavavex.navigationimpl.coordinators.AppRatingCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideAppRatingRouterFactory implements Factory<AppRatingRouter> {
  private final Provider<AppRatingCoordinator> coordinatorProvider;

  private RouterModule_ProvideAppRatingRouterFactory(
      Provider<AppRatingCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public AppRatingRouter get() {
    // No instance is cached here, so every call resolves the coordinator again and calls the
    // module method again.
    return provideAppRatingRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideAppRatingRouterFactory create(
      Provider<AppRatingCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideAppRatingRouterFactory(coordinatorProvider);
  }

  public static AppRatingRouter provideAppRatingRouter(AppRatingCoordinator coordinator) {
    // A null return from the module raises a NullPointerException instead of flowing into the
    // graph.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideAppRatingRouter(coordinator));
  }
}
