/*
 * Supplies SubscriptionApiServiceImpl objects to the dependency graph. create stores providers for
 * the subscription API, the response body converter and the generic API service. Each get asks all
 * three for a value and passes them to newInstance, which calls the service constructor, so every
 * get returns a new service.
 */
package com.quavavex.service.subscription;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionApiServiceImpl_Factory implements Factory<SubscriptionApiServiceImpl> {
  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<GenericApiService> genericApiProvider;

  /**
   * Private, so create is the only way to get a factory; the providers are kept exactly as passed.
   */
  private SubscriptionApiServiceImpl_Factory(Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<GenericApiService> genericApiProvider) {
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.genericApiProvider = genericApiProvider;
  }

  @Override
  public SubscriptionApiServiceImpl get() {
    // Providers are asked in argument order: subscription API, then converter, then generic
    // service. If one throws, the later ones are never asked.
    return newInstance(subscriptionApiProvider.get(), responseBodyConverterProvider.get(), genericApiProvider.get());
  }

  public static SubscriptionApiServiceImpl_Factory create(
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<GenericApiService> genericApiProvider) {
    return new SubscriptionApiServiceImpl_Factory(subscriptionApiProvider, responseBodyConverterProvider, genericApiProvider);
  }

  /**
   * Builds the service from ready values without providers; the parameters keep the constructor's
   * order, with the subscription API first.
   */
  public static SubscriptionApiServiceImpl newInstance(SubscriptionApi subscriptionApi,
      ResponseBodyConverter responseBodyConverter, GenericApiService genericApi) {
    return new SubscriptionApiServiceImpl(subscriptionApi, responseBodyConverter, genericApi);
  }
}
