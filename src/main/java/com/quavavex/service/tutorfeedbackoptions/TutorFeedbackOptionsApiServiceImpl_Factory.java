/*
 * Builds TutorFeedbackOptionsApiServiceImpl objects for dependency injection from a
 * GenericApiService, a ResponseBodyConverter and a TutorFeedbackOptionsApi, each behind its own
 * provider. The providers are captured once in create, and the dependencies are resolved only when
 * get runs. newInstance then calls the constructor with them in the same order.
 */
package com.quavavex.service.tutorfeedbackoptions;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorFeedbackOptionsApiServiceImpl_Factory implements Factory<TutorFeedbackOptionsApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<TutorFeedbackOptionsApi> tutorFeedbackOptionsApiProvider;

  /**
   * Holding providers rather than resolved values lets the factory exist before any of its
   * dependencies can be produced.
   */
  private TutorFeedbackOptionsApiServiceImpl_Factory(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<TutorFeedbackOptionsApi> tutorFeedbackOptionsApiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.tutorFeedbackOptionsApiProvider = tutorFeedbackOptionsApiProvider;
  }

  @Override
  public TutorFeedbackOptionsApiServiceImpl get() {
    // Produces one new service per call; because arguments are evaluated left to right, a failing
    // provider stops construction before the later providers are touched.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), tutorFeedbackOptionsApiProvider.get());
  }

  public static TutorFeedbackOptionsApiServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<TutorFeedbackOptionsApi> tutorFeedbackOptionsApiProvider) {
    return new TutorFeedbackOptionsApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, tutorFeedbackOptionsApiProvider);
  }

  public static TutorFeedbackOptionsApiServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter,
      TutorFeedbackOptionsApi tutorFeedbackOptionsApi) {
    return new TutorFeedbackOptionsApiServiceImpl(genericApi, responseBodyConverter, tutorFeedbackOptionsApi);
  }
}
