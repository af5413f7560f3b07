/*
 * Builds a CheckoutNavigator from a CheckoutDeepLinkManager, a CheckoutInterceptor and a
 * CheckoutUrlProvider, each held behind its own provider. The constructor is private, so create is
 * the only way to build the factory. get resolves the three providers and passes them to
 * newInstance, which constructs a new navigator on every call. Callers that already hold the three
 * values can call newInstance directly.
 */
package com.quavavex.navigationimpl.navigators;

import com.quavavex.domain.subscription.CheckoutInterceptor;
import com.quavavex.domain.subscription.CheckoutUrlProvider;
import com.quavavex.navigationimpl.deeplinkmanagers.CheckoutDeepLinkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutNavigator_Factory implements Factory<CheckoutNavigator> {
  private final Provider<CheckoutDeepLinkManager> deepLinkManagerProvider;

  private final Provider<CheckoutInterceptor> checkoutInterceptorProvider;

  private final Provider<CheckoutUrlProvider> checkoutUrlProvider;

  private CheckoutNavigator_Factory(Provider<CheckoutDeepLinkManager> deepLinkManagerProvider,
      Provider<CheckoutInterceptor> checkoutInterceptorProvider,
      Provider<CheckoutUrlProvider> checkoutUrlProvider) {
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.checkoutInterceptorProvider = checkoutInterceptorProvider;
    this.checkoutUrlProvider = checkoutUrlProvider;
  }

  @Override
  public CheckoutNavigator get() {
    // The deep link manager, interceptor and URL provider are resolved in that order, the same
    // order the constructor takes them.
    return newInstance(deepLinkManagerProvider.get(), checkoutInterceptorProvider.get(), checkoutUrlProvider.get());
  }

  public static CheckoutNavigator_Factory create(
      Provider<CheckoutDeepLinkManager> deepLinkManagerProvider,
      Provider<CheckoutInterceptor> checkoutInterceptorProvider,
      Provider<CheckoutUrlProvider> checkoutUrlProvider) {
    return new CheckoutNavigator_Factory(deepLinkManagerProvider, checkoutInterceptorProvider, checkoutUrlProvider);
  }

  public static CheckoutNavigator newInstance(CheckoutDeepLinkManager deepLinkManager,
      CheckoutInterceptor checkoutInterceptor, CheckoutUrlProvider checkoutUrlProvider) {
    return new CheckoutNavigator(deepLinkManager, checkoutInterceptor, checkoutUrlProvider);
  }
}
