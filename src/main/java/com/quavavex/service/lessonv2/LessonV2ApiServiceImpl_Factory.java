/*
 * Constructs LessonV2ApiServiceImpl for Dagger from four dependencies: a GenericApiService, a
 * ResponseBodyConverter, a LessonV2Api and an ApiRequestBuilder. create stores one provider per
 * dependency, and get() resolves all four and passes them to newInstance. newInstance forwards
 * them to the constructor. The factory keeps no state beyond the providers, so every get() builds
 * a new service object.
 */
package com.quavavex.service.lessonv2;

import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonV2ApiServiceImpl_Factory implements Factory<LessonV2ApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<LessonV2Api> lessonV2ApiProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private LessonV2ApiServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<LessonV2Api> lessonV2ApiProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.lessonV2ApiProvider = lessonV2ApiProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
  }

  @Override
  public LessonV2ApiServiceImpl get() {
    // Java evaluates these arguments left to right, so the GenericApiService provider runs first
    // and the ApiRequestBuilder provider last. If one of them throws, the later providers are not
    // called and no service is built.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), lessonV2ApiProvider.get(), apiRequestBuilderProvider.get());
  }

  public static LessonV2ApiServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<LessonV2Api> lessonV2ApiProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    return new LessonV2ApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, lessonV2ApiProvider, apiRequestBuilderProvider);
  }

  /**
   * The argument order must match the LessonV2ApiServiceImpl constructor. This method can also be
   * called outside Dagger when all four dependencies are already at hand.
   */
  public static LessonV2ApiServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, LessonV2Api lessonV2Api,
      ApiRequestBuilder apiRequestBuilder) {
    return new LessonV2ApiServiceImpl(genericApi, responseBodyConverter, lessonV2Api, apiRequestBuilder);
  }
}
