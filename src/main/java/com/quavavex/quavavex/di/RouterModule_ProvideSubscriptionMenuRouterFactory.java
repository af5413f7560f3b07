/*
 * Provides a SubscriptionMenuRouter to Dagger by requesting a SubscriptionMenuCoordinator from the
 * stored provider when get() runs. The coordinator is passed to provideSubscriptionMenuRouter on
 * RouterModule.INSTANCE. Holding a provider instead of a coordinator delays building the
 * coordinator until a router is needed. No router is cached, so each get() hands back whatever the
 * module returns on that call.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.SubscriptionMenuCoordinator;
import com.quavavex.quavavex.navigation.routers.SubscriptionMenuRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterModule_ProvideSubscriptionMenuRouterFactory implements Factory<SubscriptionMenuRouter> {
  private final Provider<SubscriptionMenuCoordinator> subscriptionMenuCoordinatorProvider;

  public RouterModule_ProvideSubscriptionMenuRouterFactory(
      Provider<SubscriptionMenuCoordinator> subscriptionMenuCoordinatorProvider) {
    this.subscriptionMenuCoordinatorProvider = subscriptionMenuCoordinatorProvider;
  }

  @Override
  public SubscriptionMenuRouter get() {
    return provideSubscriptionMenuRouter(subscriptionMenuCoordinatorProvider.get());
  }

  public static RouterModule_ProvideSubscriptionMenuRouterFactory create(
      Provider<SubscriptionMenuCoordinator> subscriptionMenuCoordinatorProvider) {
    return new RouterModule_ProvideSubscriptionMenuRouterFactory(subscriptionMenuCoordinatorProvider);
  }

  public static SubscriptionMenuRouter provideSubscriptionMenuRouter(
      SubscriptionMenuCoordinator subscriptionMenuCoordinator) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        RouterModule.INSTANCE.provideSubscriptionMenuRouter(subscriptionMenuCoordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
