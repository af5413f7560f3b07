/*
 * Builds GptTranslationDataSourceImpl objects from a provider of the API service and a provider of
 * the error response handler. The constructor is private, so instances of the factory come only
 * from create. get resolves both providers on every call and forwards the results to newInstance,
 * which calls the data source constructor.
 */
package com.quavavex.data.gpttranslations;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.gpttranslations.GptTranslationApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GptTranslationDataSourceImpl_Factory implements Factory<GptTranslationDataSourceImpl> {
  private final Provider<GptTranslationApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private GptTranslationDataSourceImpl_Factory(
      Provider<GptTranslationApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public GptTranslationDataSourceImpl get() {
    // Java evaluates arguments left to right, so the API service is obtained before the error
    // handler; this order matches the constructor's parameters.
    return newInstance(apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static GptTranslationDataSourceImpl_Factory create(
      Provider<GptTranslationApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new GptTranslationDataSourceImpl_Factory(apiServiceProvider, errorHandlerProvider);
  }

  public static GptTranslationDataSourceImpl newInstance(GptTranslationApiService apiService,
      ErrorResponseHandler errorHandler) {
    return new GptTranslationDataSourceImpl(apiService, errorHandler);
  }
}
