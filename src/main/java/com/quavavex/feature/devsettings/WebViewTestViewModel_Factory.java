/*
 * Creates WebViewTestViewModel instances for dependency injection from two providers, a
 * WebViewTestRouter and a WebViewUrlProvider. get resolves both on each call and newInstance
 * passes them to the constructor.
 */
package com.quavavex.feature.devsettings;

import com.quavavex.feature.devsettings.router.WebViewTestRouter;
import com.quavavex.legacycommon.WebViewUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewTestViewModel_Factory implements Factory<WebViewTestViewModel> {
  private final Provider<WebViewTestRouter> routerProvider;

  private final Provider<WebViewUrlProvider> webViewUrlProvider;

  private WebViewTestViewModel_Factory(Provider<WebViewTestRouter> routerProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider) {
    this.routerProvider = routerProvider;
    this.webViewUrlProvider = webViewUrlProvider;
  }

  @Override
  public WebViewTestViewModel get() {
    // Router first, then URL provider; each get builds a new view model, and the factory itself
    // holds no instances between calls.
    return newInstance(routerProvider.get(), webViewUrlProvider.get());
  }

  public static WebViewTestViewModel_Factory create(Provider<WebViewTestRouter> routerProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider) {
    return new WebViewTestViewModel_Factory(routerProvider, webViewUrlProvider);
  }

  public static WebViewTestViewModel newInstance(WebViewTestRouter router,
      WebViewUrlProvider webViewUrlProvider) {
    return new WebViewTestViewModel(router, webViewUrlProvider);
  }
}
