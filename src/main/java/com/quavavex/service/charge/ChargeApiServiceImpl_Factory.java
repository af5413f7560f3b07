/*
 * Builds a ChargeApiServiceImpl for Dagger from two dependencies, a GenericApiService and a
 * ResponseBodyConverter, each held as a provider. create only stores the providers; get resolves
 * both and passes them to newInstance, which calls the constructor, so each get returns a new
 * service.
 */
package com.quavavex.service.charge;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChargeApiServiceImpl_Factory implements Factory<ChargeApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private ChargeApiServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public ChargeApiServiceImpl get() {
    // Java evaluates arguments left to right, so the generic API service is resolved before the
    // converter on every call.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get());
  }

  public static ChargeApiServiceImpl_Factory create(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider) {
    return new ChargeApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider);
  }

  public static ChargeApiServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter) {
    return new ChargeApiServiceImpl(genericApi, responseBodyConverter);
  }
}
