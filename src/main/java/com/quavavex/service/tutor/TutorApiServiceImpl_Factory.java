/*
 * Assembles TutorApiServiceImpl objects for dependency injection from four collaborators, each
 * held behind its own provider. create stores the providers, get resolves all four and forwards
 * them to newInstance, and newInstance calls the constructor with them in that same order. Unlike
 * the Retrofit-based factories, no null check wraps the result, since a constructor call cannot
 * yield null.
 */
package com.quavavex.service.tutor;

import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorApiServiceImpl_Factory implements Factory<TutorApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<TutorApi> tutorApiProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private TutorApiServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<TutorApi> tutorApiProvider, Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.tutorApiProvider = tutorApiProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
  }

  @Override
  public TutorApiServiceImpl get() {
    // Java evaluates these arguments left to right, so the providers are resolved in constructor
    // order once per call; if one throws, the later ones are not touched and no service is built.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), tutorApiProvider.get(), apiRequestBuilderProvider.get());
  }

  public static TutorApiServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<TutorApi> tutorApiProvider, Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    return new TutorApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, tutorApiProvider, apiRequestBuilderProvider);
  }

  public static TutorApiServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, TutorApi tutorApi,
      ApiRequestBuilder apiRequestBuilder) {
    return new TutorApiServiceImpl(genericApi, responseBodyConverter, tutorApi, apiRequestBuilder);
  }
}
