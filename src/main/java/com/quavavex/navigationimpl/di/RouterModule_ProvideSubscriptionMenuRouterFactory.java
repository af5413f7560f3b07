/*
 * Supplies a SubscriptionMenuRouter on demand: get() pulls a SubscriptionMenuCoordinator from the
 * stored provider and hands it to the static provide method. That method asks
 * RouterModule.INSTANCE for the router and rejects a null result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.SubscriptionMenuRouter;
import com.quavavex.navigationimpl.coordinators.SubscriptionMenuCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideSubscriptionMenuRouterFactory implements Factory<SubscriptionMenuRouter> {
  private final Provider<SubscriptionMenuCoordinator> coordinatorProvider;

  private RouterModule_ProvideSubscriptionMenuRouterFactory(
      Provider<SubscriptionMenuCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public SubscriptionMenuRouter get() {
    // The coordinator is fetched on every call, not once at construction, so the provider's own
    // scoping decides whether the coordinator instance is shared across calls.
    return provideSubscriptionMenuRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideSubscriptionMenuRouterFactory create(
      Provider<SubscriptionMenuCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideSubscriptionMenuRouterFactory(coordinatorProvider);
  }

  public static SubscriptionMenuRouter provideSubscriptionMenuRouter(
      SubscriptionMenuCoordinator coordinator) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out a null router.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideSubscriptionMenuRouter(coordinator));
  }
}
