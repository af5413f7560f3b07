/*
 * Supplies a PromoUpsellSectionRouter built by RouterModule.INSTANCE from a root coordinator and a
 * web view coordinator. create() stores the two providers, and they are resolved only when get()
 * runs. get() then passes them to the static provide method, which also guards against a null
 * router.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.promo.PromoUpsellSectionRouter;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvidePromoUpsellSectionRouter$navigation_implFactory implements Factory<PromoUpsellSectionRouter> {
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private RouterModule_ProvidePromoUpsellSectionRouter$navigation_implFactory(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
  }

  @Override
  public PromoUpsellSectionRouter get() {
    // The root coordinator is requested before the web view coordinator, following Java's
    // left-to-right argument evaluation.
    return providePromoUpsellSectionRouter$navigation_impl(rootCoordinatorProvider.get(), webViewCoordinatorProvider.get());
  }

  public static RouterModule_ProvidePromoUpsellSectionRouter$navigation_implFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    return new RouterModule_ProvidePromoUpsellSectionRouter$navigation_implFactory(rootCoordinatorProvider, webViewCoordinatorProvider);
  }

  public static PromoUpsellSectionRouter providePromoUpsellSectionRouter$navigation_impl(
      RootCoordinator rootCoordinator, WebViewCoordinator webViewCoordinator) {
    // Throws a NullPointerException if the module method returns null. Callers holding both
    // coordinators can use this method without a factory.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.providePromoUpsellSectionRouter$navigation_impl(rootCoordinator, webViewCoordinator));
  }
}
