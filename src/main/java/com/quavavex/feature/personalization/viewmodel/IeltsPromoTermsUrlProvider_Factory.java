/*
 * Creates IeltsPromoTermsUrlProvider objects, not a view model, from three providers: the session
 * manager, the web view URL provider and the locale provider. The object it produces is itself a
 * dependency of IeltsUpsellScreenViewModel_Factory.
 */
package com.quavavex.feature.personalization.viewmodel;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.WebViewUrlProvider;
import com.quavavex.utils.LocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IeltsPromoTermsUrlProvider_Factory implements Factory<IeltsPromoTermsUrlProvider> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Although it is named like a URL provider, this field is a Provider<WebViewUrlProvider>, so
   * calling get() on it returns the WebViewUrlProvider object.
   */
  private final Provider<WebViewUrlProvider> webViewUrlProvider;

  private final Provider<LocaleProvider> localeProvider;

  private IeltsPromoTermsUrlProvider_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider, Provider<LocaleProvider> localeProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.webViewUrlProvider = webViewUrlProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public IeltsPromoTermsUrlProvider get() {
    // A new IeltsPromoTermsUrlProvider is constructed on every call, from whatever the three
    // providers return.
    return newInstance(userSessionManagerProvider.get(), webViewUrlProvider.get(), localeProvider.get());
  }

  public static IeltsPromoTermsUrlProvider_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider, Provider<LocaleProvider> localeProvider) {
    return new IeltsPromoTermsUrlProvider_Factory(userSessionManagerProvider, webViewUrlProvider, localeProvider);
  }

  public static IeltsPromoTermsUrlProvider newInstance(UserSessionManager userSessionManager,
      WebViewUrlProvider webViewUrlProvider, LocaleProvider localeProvider) {
    return new IeltsPromoTermsUrlProvider(userSessionManager, webViewUrlProvider, localeProvider);
  }
}
