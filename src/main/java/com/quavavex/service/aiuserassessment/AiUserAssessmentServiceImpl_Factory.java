/*
 * Builds AiUserAssessmentServiceImpl objects from three dependencies held as providers: a generic
 * API service, a response body converter and the AiUserAssessmentApi. get resolves all three at
 * call time and forwards them to newInstance, which calls the constructor in the same order.
 */
package com.quavavex.service.aiuserassessment;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AiUserAssessmentServiceImpl_Factory implements Factory<AiUserAssessmentServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<AiUserAssessmentApi> apiProvider;

  private AiUserAssessmentServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<AiUserAssessmentApi> apiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AiUserAssessmentServiceImpl get() {
    // The providers are read in constructor-parameter order and nothing is cached, so each get
    // yields a new service wrapping whatever the providers return.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), apiProvider.get());
  }

  public static AiUserAssessmentServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<AiUserAssessmentApi> apiProvider) {
    return new AiUserAssessmentServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, apiProvider);
  }

  public static AiUserAssessmentServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, AiUserAssessmentApi api) {
    // This parameter order is the constructor's own, so reorder both together when the service's
    // dependencies change.
    return new AiUserAssessmentServiceImpl(genericApi, responseBodyConverter, api);
  }
}
