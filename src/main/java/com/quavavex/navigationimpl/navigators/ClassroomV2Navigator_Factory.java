/*
 * Builds a ClassroomV2Navigator from a CheckoutInterceptor and a CheckoutUrlProvider, the same
 * pair the checkout navigator takes but without a deep link manager. get resolves both providers
 * on each call, so every call yields a new navigator.
 */
package com.quavavex.navigationimpl.navigators;

import com.quavavex.domain.subscription.CheckoutInterceptor;
import com.quavavex.domain.subscription.CheckoutUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClassroomV2Navigator_Factory implements Factory<ClassroomV2Navigator> {
  private final Provider<CheckoutInterceptor> checkoutInterceptorProvider;

  private final Provider<CheckoutUrlProvider> checkoutUrlProvider;

  private ClassroomV2Navigator_Factory(Provider<CheckoutInterceptor> checkoutInterceptorProvider,
      Provider<CheckoutUrlProvider> checkoutUrlProvider) {
    this.checkoutInterceptorProvider = checkoutInterceptorProvider;
    this.checkoutUrlProvider = checkoutUrlProvider;
  }

  @Override
  public ClassroomV2Navigator get() {
    // The interceptor is resolved before the URL provider, and this order must follow the
    // constructor's parameters.
    return newInstance(checkoutInterceptorProvider.get(), checkoutUrlProvider.get());
  }

  public static ClassroomV2Navigator_Factory create(
      Provider<CheckoutInterceptor> checkoutInterceptorProvider,
      Provider<CheckoutUrlProvider> checkoutUrlProvider) {
    return new ClassroomV2Navigator_Factory(checkoutInterceptorProvider, checkoutUrlProvider);
  }

  /**
   * Lets callers that already hold both values construct the navigator without going through
   * providers.
   */
  public static ClassroomV2Navigator newInstance(CheckoutInterceptor checkoutInterceptor,
      CheckoutUrlProvider checkoutUrlProvider) {
    return new ClassroomV2Navigator(checkoutInterceptor, checkoutUrlProvider);
  }
}
