/*
 * Supplies an AboutUsRouter built by RouterModule.INSTANCE from a single WebViewCoordinator. get()
 * resolves the one stored Provider and passes the value through the static provide method, which
 * rejects a null router.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;
import com.quavavex.settings.aboutus.router.AboutUsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideAboutUsRouterFactory implements Factory<AboutUsRouter> {
  /**
   * This is the router's only dependency. Its type is the one
   * CoordinatorModule_ProvideWebViewCoordinatorFactory produces.
   */
  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private RouterModule_ProvideAboutUsRouterFactory(
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
  }

  @Override
  public AboutUsRouter get() {
    return provideAboutUsRouter(webViewCoordinatorProvider.get());
  }

  public static RouterModule_ProvideAboutUsRouterFactory create(
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    return new RouterModule_ProvideAboutUsRouterFactory(webViewCoordinatorProvider);
  }

  public static AboutUsRouter provideAboutUsRouter(WebViewCoordinator webViewCoordinator) {
    // A null router from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideAboutUsRouter(webViewCoordinator));
  }
}
