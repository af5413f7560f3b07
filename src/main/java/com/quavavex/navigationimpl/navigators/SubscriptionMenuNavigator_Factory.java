/*
 * Supplies SubscriptionMenuNavigator objects to Dagger from a checkout interceptor and a checkout
 * URL provider, the same pair that WebViewNavigator_Factory and RootNavigator_Factory take. create
 * captures the two providers, and get reads them and passes the values through newInstance to the
 * constructor.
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
public final class SubscriptionMenuNavigator_Factory implements Factory<SubscriptionMenuNavigator> {
  private final Provider<CheckoutInterceptor> checkoutInterceptorProvider;

  private final Provider<CheckoutUrlProvider> checkoutUrlProvider;

  private SubscriptionMenuNavigator_Factory(
      Provider<CheckoutInterceptor> checkoutInterceptorProvider,
      Provider<CheckoutUrlProvider> checkoutUrlProvider) {
    this.checkoutInterceptorProvider = checkoutInterceptorProvider;
    this.checkoutUrlProvider = checkoutUrlProvider;
  }

  @Override
  public SubscriptionMenuNavigator get() {
    // Reads the interceptor before the URL provider. Each call yields a new navigator, and a
    // throwing provider stops construction before the constructor runs.
    return newInstance(checkoutInterceptorProvider.get(), checkoutUrlProvider.get());
  }

  public static SubscriptionMenuNavigator_Factory create(
      Provider<CheckoutInterceptor> checkoutInterceptorProvider,
      Provider<CheckoutUrlProvider> checkoutUrlProvider) {
    return new SubscriptionMenuNavigator_Factory(checkoutInterceptorProvider, checkoutUrlProvider);
  }

  // The argument order here must track the SubscriptionMenuNavigator constructor.
  public static SubscriptionMenuNavigator newInstance(CheckoutInterceptor checkoutInterceptor,
      CheckoutUrlProvider checkoutUrlProvider) {
    return new SubscriptionMenuNavigator(checkoutInterceptor, checkoutUrlProvider);
  }
}
