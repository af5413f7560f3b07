/*
 * Supplies CheckoutViewModel instances to dependency injection by keeping one Provider for each of
 * its six constructor dependencies and resolving them only when a view model is asked for. create
 * wraps the providers in a factory, get pulls a value from each provider, and newInstance passes
 * those values straight to the CheckoutViewModel constructor. Building the factory resolves
 * nothing, so a provider that fails only fails once get is called.
 */
package com.quavavex.feature.checkout;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.WebViewUrlProvider;
import com.quavavex.utils.LocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  private final Provider<WebViewUrlProvider> webViewUrlProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<CheckoutRouter> routerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * Private so that create is the only way to build the factory; the providers are stored as
   * given, with no call and no null check.
   */
  private CheckoutViewModel_Factory(Provider<WebViewUrlProvider> webViewUrlProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CheckoutRouter> routerProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Environment> environmentProvider, Provider<LocaleProvider> localeProvider) {
    this.webViewUrlProvider = webViewUrlProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.environmentProvider = environmentProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Calls each of the six providers once per get, in the order of the constructor parameters, so
    // every call yields a new view model; whether the dependencies inside it are shared depends on
    // each provider's own scoping.
    return newInstance(webViewUrlProvider.get(), userSessionManagerProvider.get(), routerProvider.get(), savedStateHandleProvider.get(), environmentProvider.get(), localeProvider.get());
  }

  public static CheckoutViewModel_Factory create(
      Provider<WebViewUrlProvider> webViewUrlProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CheckoutRouter> routerProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Environment> environmentProvider, Provider<LocaleProvider> localeProvider) {
    return new CheckoutViewModel_Factory(webViewUrlProvider, userSessionManagerProvider, routerProvider, savedStateHandleProvider, environmentProvider, localeProvider);
  }

  /**
   * Skips the providers completely, so a caller that already holds concrete dependencies can build
   * the view model; the arguments must stay in constructor order.
   */
  public static CheckoutViewModel newInstance(WebViewUrlProvider webViewUrlProvider,
      UserSessionManager userSessionManager, CheckoutRouter router,
      SavedStateHandle savedStateHandle, Environment environment, LocaleProvider localeProvider) {
    return new CheckoutViewModel(webViewUrlProvider, userSessionManager, router, savedStateHandle, environment, localeProvider);
  }
}
