/*
 * Creates RepeatingLessonSequenceApiServiceImpl for Dagger from four providers: a
 * GenericApiService, a ResponseBodyConverter, an ApiRequestBuilder and a
 * RepeatingLessonSequenceApi. create() only keeps the providers; get() resolves all four and
 * passes them to newInstance(), the single point where the constructor runs. Each get() produces a
 * new service object.
 */
package com.quavavex.service.repeatinglessonsequence;

import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepeatingLessonSequenceApiServiceImpl_Factory implements Factory<RepeatingLessonSequenceApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  /**
   * Of the service factories here, only this one takes an ApiRequestBuilder; it is resolved
   * alongside the others on each get().
   */
  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<RepeatingLessonSequenceApi> repeatingLessonSequenceApiProvider;

  private RepeatingLessonSequenceApiServiceImpl_Factory(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<RepeatingLessonSequenceApi> repeatingLessonSequenceApiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.repeatingLessonSequenceApiProvider = repeatingLessonSequenceApiProvider;
  }

  @Override
  public RepeatingLessonSequenceApiServiceImpl get() {
    // Providers are queried left to right in constructor order; if one throws, the later ones are
    // never asked and no service is built.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), apiRequestBuilderProvider.get(), repeatingLessonSequenceApiProvider.get());
  }

  public static RepeatingLessonSequenceApiServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<RepeatingLessonSequenceApi> repeatingLessonSequenceApiProvider) {
    return new RepeatingLessonSequenceApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, apiRequestBuilderProvider, repeatingLessonSequenceApiProvider);
  }

  /**
   * The four arguments are forwarded unchanged and in the same order, so a change to the
   * constructor's parameter order must be made here too.
   */
  public static RepeatingLessonSequenceApiServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, ApiRequestBuilder apiRequestBuilder,
      RepeatingLessonSequenceApi repeatingLessonSequenceApi) {
    return new RepeatingLessonSequenceApiServiceImpl(genericApi, responseBodyConverter, apiRequestBuilder, repeatingLessonSequenceApi);
  }
}
