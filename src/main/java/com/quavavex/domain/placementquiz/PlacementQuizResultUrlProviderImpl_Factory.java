/*
 * Creates PlacementQuizResultUrlProviderImpl objects for Dagger from three providers. create
 * stores the providers, get resolves each one, and newInstance passes the values straight to the
 * constructor. Every get call builds a new object, and any sharing of the web-view URL provider,
 * session manager or locale provider is decided by the providers, not here.
 */
package com.quavavex.domain.placementquiz;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.WebViewUrlProvider;
import com.quavavex.utils.LocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlacementQuizResultUrlProviderImpl_Factory implements Factory<PlacementQuizResultUrlProviderImpl> {
  /**
   * Named without the Provider suffix the other fields use, but like them it holds a Provider,
   * here of WebViewUrlProvider.
   */
  private final Provider<WebViewUrlProvider> webViewUrlProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LocaleProvider> localeProvider;

  private PlacementQuizResultUrlProviderImpl_Factory(Provider<WebViewUrlProvider> webViewUrlProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LocaleProvider> localeProvider) {
    this.webViewUrlProvider = webViewUrlProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public PlacementQuizResultUrlProviderImpl get() {
    // The three values are requested in the order the constructor declares them.
    return newInstance(webViewUrlProvider.get(), userSessionManagerProvider.get(), localeProvider.get());
  }

  public static PlacementQuizResultUrlProviderImpl_Factory create(
      Provider<WebViewUrlProvider> webViewUrlProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LocaleProvider> localeProvider) {
    return new PlacementQuizResultUrlProviderImpl_Factory(webViewUrlProvider, userSessionManagerProvider, localeProvider);
  }

  public static PlacementQuizResultUrlProviderImpl newInstance(
      WebViewUrlProvider webViewUrlProvider, UserSessionManager userSessionManager,
      LocaleProvider localeProvider) {
    return new PlacementQuizResultUrlProviderImpl(webViewUrlProvider, userSessionManager, localeProvider);
  }
}
