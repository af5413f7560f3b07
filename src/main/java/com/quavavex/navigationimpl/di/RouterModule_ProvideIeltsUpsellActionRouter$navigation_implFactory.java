/*
 * Supplies an IeltsUpsellActionRouter that depends only on a WebViewCoordinator. get resolves that
 * coordinator from the stored provider and lets RouterModule.INSTANCE build the router, with a
 * null check on the way out.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.ieltsupsell.IeltsUpsellActionRouter;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideIeltsUpsellActionRouter$navigation_implFactory implements Factory<IeltsUpsellActionRouter> {
  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private RouterModule_ProvideIeltsUpsellActionRouter$navigation_implFactory(
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
  }

  @Override
  public IeltsUpsellActionRouter get() {
    // Resolving at call time means the coordinator's own binding decides whether a fresh or shared
    // instance is used.
    return provideIeltsUpsellActionRouter$navigation_impl(webViewCoordinatorProvider.get());
  }

  public static RouterModule_ProvideIeltsUpsellActionRouter$navigation_implFactory create(
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    return new RouterModule_ProvideIeltsUpsellActionRouter$navigation_implFactory(webViewCoordinatorProvider);
  }

  /**
   * This can be invoked directly with a resolved WebViewCoordinator when no provider is at hand.
   */
  public static IeltsUpsellActionRouter provideIeltsUpsellActionRouter$navigation_impl(
      WebViewCoordinator webViewCoordinator) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideIeltsUpsellActionRouter$navigation_impl(webViewCoordinator));
  }
}
