/*
 * Creates CurriculumApiServiceImpl objects from providers for a GenericApiService, a
 * ResponseBodyConverter and a CurriculumApi. The factory keeps the providers and does not resolve
 * them until get() runs. get() then pulls one value from each provider and passes them through
 * newInstance to the constructor, so every call yields a separate service. The static newInstance
 * is also usable with dependencies the caller already has.
 */
package com.quavavex.service.curriculum;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurriculumApiServiceImpl_Factory implements Factory<CurriculumApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<CurriculumApi> curriculumApiProvider;

  private CurriculumApiServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<CurriculumApi> curriculumApiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.curriculumApiProvider = curriculumApiProvider;
  }

  @Override
  public CurriculumApiServiceImpl get() {
    // The three provider calls run left to right. An exception from any of them stops
    // construction, and no partially built service is created.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), curriculumApiProvider.get());
  }

  public static CurriculumApiServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<CurriculumApi> curriculumApiProvider) {
    return new CurriculumApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, curriculumApiProvider);
  }

  public static CurriculumApiServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, CurriculumApi curriculumApi) {
    // The arguments follow the constructor's parameter order, so this call and the constructor
    // must change together.
    return new CurriculumApiServiceImpl(genericApi, responseBodyConverter, curriculumApi);
  }
}
