/*
 * Supplies IeltsPromoTermsAction objects to Dagger from providers of a UserSessionManager, a
 * WebViewUrlProvider, a LocaleProvider and an IeltsUpsellActionRouter. The create method captures
 * the providers. Each get call resolves all four and hands them to newInstance, which forwards
 * them unchanged to the action's constructor. No instance is kept, so each get call builds a new
 * action.
 */
package com.quavavex.feature.home.ieltsupsell;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.WebViewUrlProvider;
import com.quavavex.utils.LocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IeltsPromoTermsAction_Factory implements Factory<IeltsPromoTermsAction> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<WebViewUrlProvider> webViewUrlProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<IeltsUpsellActionRouter> routerProvider;

  /**
   * The constructor is private, so factories are made through create. It only stores the
   * providers, which defers all dependency resolution to get.
   */
  private IeltsPromoTermsAction_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider, Provider<LocaleProvider> localeProvider,
      Provider<IeltsUpsellActionRouter> routerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.webViewUrlProvider = webViewUrlProvider;
    this.localeProvider = localeProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public IeltsPromoTermsAction get() {
    // The providers are queried left to right: session manager, URL provider, locale provider,
    // router. This sequence differs from the one LearnMoreIeltsUpsellAction_Factory uses for the
    // same four types.
    return newInstance(userSessionManagerProvider.get(), webViewUrlProvider.get(), localeProvider.get(), routerProvider.get());
  }

  public static IeltsPromoTermsAction_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider, Provider<LocaleProvider> localeProvider,
      Provider<IeltsUpsellActionRouter> routerProvider) {
    return new IeltsPromoTermsAction_Factory(userSessionManagerProvider, webViewUrlProvider, localeProvider, routerProvider);
  }

  /**
   * Builds the action from ready instances without any provider. The parameters follow the
   * action's constructor order: session manager, URL provider, locale provider, router.
   */
  public static IeltsPromoTermsAction newInstance(UserSessionManager userSessionManager,
      WebViewUrlProvider webViewUrlProvider, LocaleProvider localeProvider,
      IeltsUpsellActionRouter router) {
    return new IeltsPromoTermsAction(userSessionManager, webViewUrlProvider, localeProvider, router);
  }
}
