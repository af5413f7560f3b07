/*
 * Supplies LearnMoreIeltsUpsellAction objects to Dagger from providers of a WebViewUrlProvider, a
 * UserSessionManager, an IeltsUpsellActionRouter and a LocaleProvider. The create method stores
 * the providers. Each get call resolves all four and constructs a new action through newInstance,
 * keeping nothing between calls.
 */
package com.quavavex.feature.home.ieltsupsell;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.WebViewUrlProvider;
import com.quavavex.utils.LocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearnMoreIeltsUpsellAction_Factory implements Factory<LearnMoreIeltsUpsellAction> {
  private final Provider<WebViewUrlProvider> webViewUrlProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<IeltsUpsellActionRouter> routerProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * The constructor is private, so only create makes a factory. The parameter order here is URL
   * provider, session manager, router, locale, which differs from IeltsPromoTermsAction_Factory
   * even though both use the same four types.
   */
  private LearnMoreIeltsUpsellAction_Factory(Provider<WebViewUrlProvider> webViewUrlProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<IeltsUpsellActionRouter> routerProvider, Provider<LocaleProvider> localeProvider) {
    this.webViewUrlProvider = webViewUrlProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.routerProvider = routerProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public LearnMoreIeltsUpsellAction get() {
    // The providers are queried left to right in constructor order, and each get call produces a
    // distinct action.
    return newInstance(webViewUrlProvider.get(), userSessionManagerProvider.get(), routerProvider.get(), localeProvider.get());
  }

  public static LearnMoreIeltsUpsellAction_Factory create(
      Provider<WebViewUrlProvider> webViewUrlProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<IeltsUpsellActionRouter> routerProvider, Provider<LocaleProvider> localeProvider) {
    return new LearnMoreIeltsUpsellAction_Factory(webViewUrlProvider, userSessionManagerProvider, routerProvider, localeProvider);
  }

  /**
   * Constructs the action from ready instances without the providers. Positions must match the
   * action's constructor, with the router placed before the locale provider.
   */
  public static LearnMoreIeltsUpsellAction newInstance(WebViewUrlProvider webViewUrlProvider,
      UserSessionManager userSessionManager, IeltsUpsellActionRouter router,
      LocaleProvider localeProvider) {
    return new LearnMoreIeltsUpsellAction(webViewUrlProvider, userSessionManager, router, localeProvider);
  }
}
