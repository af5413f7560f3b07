/*
 * Supplies CheckoutUrlProviderImpl objects to Dagger from five providers: a UserSessionManager,
 * SubscriptionPathProvider, WebViewUrlProvider, Environment and LocaleProvider. create keeps the
 * providers, get() resolves them, and newInstance passes the values straight to the constructor,
 * so the parameter order of all three methods must match the constructor's.
 */
package com.quavavex.domain.subscription;

import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.WebViewUrlProvider;
import com.quavavex.legacycommon.subscribe.SubscriptionPathProvider;
import com.quavavex.utils.LocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutUrlProviderImpl_Factory implements Factory<CheckoutUrlProviderImpl> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Named without the Provider suffix, but like the other fields it holds a provider, not the path
   * provider itself.
   */
  private final Provider<SubscriptionPathProvider> subscriptionPathProvider;

  private final Provider<WebViewUrlProvider> webViewUrlProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<LocaleProvider> localeProvider;

  private CheckoutUrlProviderImpl_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SubscriptionPathProvider> subscriptionPathProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider, Provider<Environment> environmentProvider,
      Provider<LocaleProvider> localeProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.subscriptionPathProvider = subscriptionPathProvider;
    this.webViewUrlProvider = webViewUrlProvider;
    this.environmentProvider = environmentProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * Resolves the providers in constructor order on every call, so each call yields a new
   * CheckoutUrlProviderImpl; whether the dependencies inside it are shared depends on the
   * providers.
   */
  @Override
  public CheckoutUrlProviderImpl get() {
    return newInstance(userSessionManagerProvider.get(), subscriptionPathProvider.get(), webViewUrlProvider.get(), environmentProvider.get(), localeProvider.get());
  }

  public static CheckoutUrlProviderImpl_Factory create(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SubscriptionPathProvider> subscriptionPathProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider, Provider<Environment> environmentProvider,
      Provider<LocaleProvider> localeProvider) {
    return new CheckoutUrlProviderImpl_Factory(userSessionManagerProvider, subscriptionPathProvider, webViewUrlProvider, environmentProvider, localeProvider);
  }

  /**
   * Also callable directly with already built dependencies; it adds nothing beyond the constructor
   * call.
   */
  public static CheckoutUrlProviderImpl newInstance(UserSessionManager userSessionManager,
      SubscriptionPathProvider subscriptionPathProvider, WebViewUrlProvider webViewUrlProvider,
      Environment environment, LocaleProvider localeProvider) {
    return new CheckoutUrlProviderImpl(userSessionManager, subscriptionPathProvider, webViewUrlProvider, environment, localeProvider);
  }
}
