/*
 * Produces a ReferAFriendCardRouter from a RootCoordinator through RouterModule.INSTANCE,
 * resolving the coordinator from its stored provider on every get() call.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.referafriend.ReferAFriendCardRouter;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideReferAFriendCardRouterFactory implements Factory<ReferAFriendCardRouter> {
  private final Provider<RootCoordinator> coordinatorProvider;

  private RouterModule_ProvideReferAFriendCardRouterFactory(
      Provider<RootCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ReferAFriendCardRouter get() {
    // Routes through the static provide method so the null check applies on this path as well.
    return provideReferAFriendCardRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideReferAFriendCardRouterFactory create(
      Provider<RootCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideReferAFriendCardRouterFactory(coordinatorProvider);
  }

  public static ReferAFriendCardRouter provideReferAFriendCardRouter(RootCoordinator coordinator) {
    // Throws a NullPointerException instead of returning null when the module method yields no
    // router.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideReferAFriendCardRouter(coordinator));
  }
}
