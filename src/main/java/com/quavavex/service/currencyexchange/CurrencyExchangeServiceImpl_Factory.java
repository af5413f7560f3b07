/*
 * Builds CurrencyExchangeServiceImpl objects from three providers: a GenericApiService, a
 * ResponseBodyConverter and a CurrencyExchangeApi. create() only stores the providers. Every get()
 * resolves all three and hands them to newInstance, which calls the constructor, so a new service
 * object comes back on each call. newInstance also lets callers that already hold the dependencies
 * skip the providers.
 */
package com.quavavex.service.currencyexchange;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurrencyExchangeServiceImpl_Factory implements Factory<CurrencyExchangeServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<CurrencyExchangeApi> apiProvider;

  private CurrencyExchangeServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<CurrencyExchangeApi> apiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CurrencyExchangeServiceImpl get() {
    // The providers are queried in the order of the constructor's parameters. If one of them
    // throws, construction stops before a service object exists.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), apiProvider.get());
  }

  public static CurrencyExchangeServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<CurrencyExchangeApi> apiProvider) {
    return new CurrencyExchangeServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, apiProvider);
  }

  public static CurrencyExchangeServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, CurrencyExchangeApi api) {
    // The arguments must stay in the constructor's parameter order. Reordering parameters of the
    // same type, or changing their types, would break this call.
    return new CurrencyExchangeServiceImpl(genericApi, responseBodyConverter, api);
  }
}
