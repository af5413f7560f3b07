/*
 * Assembles QuavavexVocabServiceImpl from three dependencies: a generic API service, a response
 * body converter and the typed vocab API, a type the vocab module factory also produces from
 * Retrofit. create() captures the three providers, and get() resolves all of them before
 * construction, so a failing provider stops the build before the service exists.
 */
package com.quavavex.service.camblyvocab;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new QuavavexVocabServiceImpl per get(), passing the generic API service, the response
 * body converter and the typed QuavavexVocabApi in that order. The constructor must keep that order.
 */
public final class QuavavexVocabServiceImpl_Factory implements Factory<QuavavexVocabServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  /**
   * Unlike the other two, this dependency is specific to the vocab feature, while the first two
   * are shared core types also used by the promo campaign factory.
   */
  private final Provider<QuavavexVocabApi> quavavexVocabApiProvider;

  private QuavavexVocabServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<QuavavexVocabApi> quavavexVocabApiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.quavavexVocabApiProvider = quavavexVocabApiProvider;
  }

  @Override
  public QuavavexVocabServiceImpl get() {
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), quavavexVocabApiProvider.get());
  }

  public static QuavavexVocabServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<QuavavexVocabApi> quavavexVocabApiProvider) {
    return new QuavavexVocabServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, quavavexVocabApiProvider);
  }

  /**
   * Static path for building the service from values already in hand, bypassing the providers.
   */
  public static QuavavexVocabServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, QuavavexVocabApi quavavexVocabApi) {
    return new QuavavexVocabServiceImpl(genericApi, responseBodyConverter, quavavexVocabApi);
  }
}
