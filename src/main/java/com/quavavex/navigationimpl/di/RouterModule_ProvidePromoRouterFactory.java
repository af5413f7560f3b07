/*
 * Produces a PromoRouter by passing a RootCoordinator, fetched from its provider on each get()
 * call, to RouterModule.INSTANCE.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.promo.PromoRouter;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvidePromoRouterFactory implements Factory<PromoRouter> {
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  /**
   * Only create() calls this constructor; it keeps the provider without resolving it.
   */
  private RouterModule_ProvidePromoRouterFactory(Provider<RootCoordinator> rootCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  @Override
  public PromoRouter get() {
    return providePromoRouter(rootCoordinatorProvider.get());
  }

  public static RouterModule_ProvidePromoRouterFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider) {
    return new RouterModule_ProvidePromoRouterFactory(rootCoordinatorProvider);
  }

  public static PromoRouter providePromoRouter(RootCoordinator rootCoordinator) {
    // A null from the module method becomes a NullPointerException here, so this factory never
    // hands out a null PromoRouter.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.providePromoRouter(rootCoordinator));
  }
}
