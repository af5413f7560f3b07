/*
 * Creates PuffinConfigServiceImpl instances for Dagger from two providers, a GenericApiService and
 * a ResponseBodyConverter. create() only stores the providers; the dependencies are resolved
 * inside get(), which passes them to newInstance(), the one place the constructor is called.
 */
package com.quavavex.service.puffinconfig;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PuffinConfigServiceImpl_Factory implements Factory<PuffinConfigServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private PuffinConfigServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public PuffinConfigServiceImpl get() {
    // Java evaluates arguments left to right, so the GenericApiService provider is queried before
    // the converter provider; each call yields a new service object.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get());
  }

  public static PuffinConfigServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider) {
    return new PuffinConfigServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand; no null check is applied
   * to them here.
   */
  public static PuffinConfigServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter) {
    return new PuffinConfigServiceImpl(genericApi, responseBodyConverter);
  }
}
