/*
 * Supplies WebViewNavigator objects to Dagger from a checkout interceptor and a checkout URL
 * provider. Its shape matches SubscriptionMenuNavigator_Factory and differs only in the navigator
 * type it builds.
 */
package com.quavavex.navigationimpl.navigators;

import com.quavavex.domain.subscription.CheckoutInterceptor;
import com.quavavex.domain.subscription.CheckoutUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewNavigator_Factory implements Factory<WebViewNavigator> {
  private final Provider<CheckoutInterceptor> checkoutInterceptorProvider;

  private final Provider<CheckoutUrlProvider> checkoutUrlProvider;

  private WebViewNavigator_Factory(Provider<CheckoutInterceptor> checkoutInterceptorProvider,
      Provider<CheckoutUrlProvider> checkoutUrlProvider) {
    this.checkoutInterceptorProvider = checkoutInterceptorProvider;
    this.checkoutUrlProvider = checkoutUrlProvider;
  }

  @Override
  public WebViewNavigator get() {
    // Reads the interceptor first, then the URL provider, and builds a new WebViewNavigator. A
    // throwing provider stops construction before the constructor runs.
    return newInstance(checkoutInterceptorProvider.get(), checkoutUrlProvider.get());
  }

  public static WebViewNavigator_Factory create(
      Provider<CheckoutInterceptor> checkoutInterceptorProvider,
      Provider<CheckoutUrlProvider> checkoutUrlProvider) {
    return new WebViewNavigator_Factory(checkoutInterceptorProvider, checkoutUrlProvider);
  }

  // Callers that hold both values can build the navigator here without providers.
  public static WebViewNavigator newInstance(CheckoutInterceptor checkoutInterceptor,
      CheckoutUrlProvider checkoutUrlProvider) {
    return new WebViewNavigator(checkoutInterceptor, checkoutUrlProvider);
  }
}
