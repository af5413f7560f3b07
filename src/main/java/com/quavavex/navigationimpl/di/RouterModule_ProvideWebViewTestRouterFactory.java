/*
 * Returns a WebViewTestRouter made by RouterModule.INSTANCE from a WebViewCoordinator that is
 * fetched from its provider on each get() call.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.devsettings.router.WebViewTestRouter;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideWebViewTestRouterFactory implements Factory<WebViewTestRouter> {
  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private RouterModule_ProvideWebViewTestRouterFactory(
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
  }

  @Override
  public WebViewTestRouter get() {
    // The coordinator is requested fresh each time, and this class keeps no router or coordinator
    // between calls.
    return provideWebViewTestRouter(webViewCoordinatorProvider.get());
  }

  public static RouterModule_ProvideWebViewTestRouterFactory create(
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    return new RouterModule_ProvideWebViewTestRouterFactory(webViewCoordinatorProvider);
  }

  public static WebViewTestRouter provideWebViewTestRouter(
      WebViewCoordinator webViewCoordinator) {
    // checkNotNullFromProvides raises a NullPointerException if the module method returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideWebViewTestRouter(webViewCoordinator));
  }
}
