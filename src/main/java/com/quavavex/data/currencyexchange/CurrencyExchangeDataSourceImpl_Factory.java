/*
 * Builds CurrencyExchangeDataSourceImpl objects for dependency injection from three providers: an
 * error response handler, a currency exchange service and a dispatcher provider. Callers obtain
 * the factory only through create, because the constructor is private. Each get call resolves one
 * value from every provider and passes them to newInstance, which runs the constructor.
 */
package com.quavavex.data.currencyexchange;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.currencyexchange.CurrencyExchangeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurrencyExchangeDataSourceImpl_Factory implements Factory<CurrencyExchangeDataSourceImpl> {
  /**
   * The dependencies are held as providers rather than as resolved values, so they are not looked
   * up until get runs, and then once per call.
   */
  private final Provider<ErrorResponseHandler> errorResponseHandlerProvider;

  private final Provider<CurrencyExchangeService> apiServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private CurrencyExchangeDataSourceImpl_Factory(
      Provider<ErrorResponseHandler> errorResponseHandlerProvider,
      Provider<CurrencyExchangeService> apiServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.errorResponseHandlerProvider = errorResponseHandlerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CurrencyExchangeDataSourceImpl get() {
    // The providers are resolved in constructor-argument order and a new data source is built each
    // time; this class keeps no instance, so repeated calls never return the same object.
    return newInstance(errorResponseHandlerProvider.get(), apiServiceProvider.get(), dispatcherProvider.get());
  }

  public static CurrencyExchangeDataSourceImpl_Factory create(
      Provider<ErrorResponseHandler> errorResponseHandlerProvider,
      Provider<CurrencyExchangeService> apiServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CurrencyExchangeDataSourceImpl_Factory(errorResponseHandlerProvider, apiServiceProvider, dispatcherProvider);
  }

  public static CurrencyExchangeDataSourceImpl newInstance(ErrorResponseHandler errorResponseHandler,
      CurrencyExchangeService apiService, DispatcherProvider dispatcherProvider) {
    return new CurrencyExchangeDataSourceImpl(errorResponseHandler, apiService, dispatcherProvider);
  }
}
