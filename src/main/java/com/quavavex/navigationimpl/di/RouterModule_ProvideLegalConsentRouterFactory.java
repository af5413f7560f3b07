/*
 * Produces the LegalConsentRouter from a root coordinator, a web-view coordinator and a
 * WebViewUrlProvider, leaving construction to RouterModule.INSTANCE.provideLegalConsentRouter. The
 * three providers are kept until get(). Each get() resolves them and runs the null-checked module
 * call.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.legalconsent.LegalConsentRouter;
import com.quavavex.legacycommon.WebViewUrlProvider;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideLegalConsentRouterFactory implements Factory<LegalConsentRouter> {
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  /**
   * Wraps a WebViewUrlProvider, so calling get() on this field yields the URL provider object, not
   * a URL.
   */
  private final Provider<WebViewUrlProvider> webViewUrlProvider;

  private RouterModule_ProvideLegalConsentRouterFactory(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
    this.webViewUrlProvider = webViewUrlProvider;
  }

  @Override
  public LegalConsentRouter get() {
    // Resolves the root coordinator, then the web view, then the URL provider before calling the
    // module, and does this again on every call.
    return provideLegalConsentRouter(rootCoordinatorProvider.get(), webViewCoordinatorProvider.get(), webViewUrlProvider.get());
  }

  public static RouterModule_ProvideLegalConsentRouterFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider) {
    return new RouterModule_ProvideLegalConsentRouterFactory(rootCoordinatorProvider, webViewCoordinatorProvider, webViewUrlProvider);
  }

  public static LegalConsentRouter provideLegalConsentRouter(RootCoordinator rootCoordinator,
      WebViewCoordinator webViewCoordinator, WebViewUrlProvider webViewUrlProvider) {
    // Rejects a null router from the module by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideLegalConsentRouter(rootCoordinator, webViewCoordinator, webViewUrlProvider));
  }
}
