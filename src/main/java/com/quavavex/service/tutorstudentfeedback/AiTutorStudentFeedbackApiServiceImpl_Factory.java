/*
 * Assembles AiTutorStudentFeedbackApiServiceImpl from three providers. On each get() it resolves
 * the API client, the generic API service and the response body converter, then passes them to
 * newInstance, which calls the constructor. The constructor is private, so create() is the only
 * way to build the factory. newInstance can be used directly when the three dependencies are
 * already at hand.
 */
package com.quavavex.service.tutorstudentfeedback;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AiTutorStudentFeedbackApiServiceImpl_Factory implements Factory<AiTutorStudentFeedbackApiServiceImpl> {
  private final Provider<AiTutorStudentFeedbackApi> apiProvider;

  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private AiTutorStudentFeedbackApiServiceImpl_Factory(
      Provider<AiTutorStudentFeedbackApi> apiProvider,
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider) {
    this.apiProvider = apiProvider;
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public AiTutorStudentFeedbackApiServiceImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. An
    // exception from any of them stops construction before the constructor runs.
    return newInstance(apiProvider.get(), genericApiProvider.get(), responseBodyConverterProvider.get());
  }

  public static AiTutorStudentFeedbackApiServiceImpl_Factory create(
      Provider<AiTutorStudentFeedbackApi> apiProvider,
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider) {
    return new AiTutorStudentFeedbackApiServiceImpl_Factory(apiProvider, genericApiProvider, responseBodyConverterProvider);
  }

  public static AiTutorStudentFeedbackApiServiceImpl newInstance(AiTutorStudentFeedbackApi api,
      GenericApiService genericApiService, ResponseBodyConverter responseBodyConverter) {
    return new AiTutorStudentFeedbackApiServiceImpl(api, genericApiService, responseBodyConverter);
  }
}
