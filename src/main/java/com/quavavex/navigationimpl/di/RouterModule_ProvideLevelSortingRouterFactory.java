/*
 * Wraps one LevelSortingCoordinator provider. On each get(), it turns the coordinator that
 * provider yields into a LevelSortingRouter through the module's provideLevelSortingRouter,
 * rejecting a null result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.levelsorting.LevelSortingRouter;
import com.quavavex.navigationimpl.coordinators.LevelSortingCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideLevelSortingRouterFactory implements Factory<LevelSortingRouter> {
  private final Provider<LevelSortingCoordinator> coordinatorProvider;

  private RouterModule_ProvideLevelSortingRouterFactory(
      Provider<LevelSortingCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public LevelSortingRouter get() {
    // The coordinator is looked up anew on every call.
    return provideLevelSortingRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideLevelSortingRouterFactory create(
      Provider<LevelSortingCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideLevelSortingRouterFactory(coordinatorProvider);
  }

  public static LevelSortingRouter provideLevelSortingRouter(
      LevelSortingCoordinator coordinator) {
    // Throws a NullPointerException if the module returns a null router.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideLevelSortingRouter(coordinator));
  }
}
