/*
 * Supplies a CheckoutRouter by handing the CheckoutCoordinator from its provider to
 * RouterModule.INSTANCE.provideCheckoutRouter and checking the result for null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.checkout.CheckoutRouter;
import com.quavavex.navigationimpl.coordinators.CheckoutCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideCheckoutRouterFactory implements Factory<CheckoutRouter> {
  private final Provider<CheckoutCoordinator> coordinatorProvider;

  private RouterModule_ProvideCheckoutRouterFactory(
      Provider<CheckoutCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public CheckoutRouter get() {
    // Every call fetches the coordinator anew and calls the module again, because this factory
    // stores no router.
    return provideCheckoutRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideCheckoutRouterFactory create(
      Provider<CheckoutCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideCheckoutRouterFactory(coordinatorProvider);
  }

  public static CheckoutRouter provideCheckoutRouter(CheckoutCoordinator coordinator) {
    // Usable without a factory when a coordinator is already at hand; a null module result still
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideCheckoutRouter(coordinator));
  }
}
