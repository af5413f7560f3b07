/*
 * Builds an AddKidRouter from a RootCoordinator and an AddKidCoordinator, delegating construction
 * to RouterModule.INSTANCE. create stores one Provider for each. get() resolves them, root
 * coordinator first, and hands them to the static provide method, which checks that the result is
 * not null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.kids.navigation.routers.AddKidRouter;
import com.quavavex.navigationimpl.coordinators.AddKidCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideAddKidRouterFactory implements Factory<AddKidRouter> {
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<AddKidCoordinator> coordinatorProvider;

  /**
   * The constructor is private. Both Providers are kept unresolved until get().
   */
  private RouterModule_ProvideAddKidRouterFactory(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<AddKidCoordinator> coordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public AddKidRouter get() {
    return provideAddKidRouter(rootCoordinatorProvider.get(), coordinatorProvider.get());
  }

  public static RouterModule_ProvideAddKidRouterFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<AddKidCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideAddKidRouterFactory(rootCoordinatorProvider, coordinatorProvider);
  }

  public static AddKidRouter provideAddKidRouter(RootCoordinator rootCoordinator,
      AddKidCoordinator coordinator) {
    // Passes both coordinators unchanged to the module and throws a NullPointerException if it
    // returns null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideAddKidRouter(rootCoordinator, coordinator));
  }
}
