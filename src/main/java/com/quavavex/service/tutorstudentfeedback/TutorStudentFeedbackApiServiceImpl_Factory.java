/*
 * Assembles TutorStudentFeedbackApiServiceImpl from a TutorStudentFeedbackApi, a GenericApiService
 * and a ResponseBodyConverter, each taken from its own provider when get() is called. The factory
 * stores only the providers and keeps no built instance. Whether two get() calls share
 * dependencies depends on the providers passed to create().
 */
package com.quavavex.service.tutorstudentfeedback;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorStudentFeedbackApiServiceImpl_Factory implements Factory<TutorStudentFeedbackApiServiceImpl> {
  private final Provider<TutorStudentFeedbackApi> tutorStudentFeedbackApiProvider;

  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private TutorStudentFeedbackApiServiceImpl_Factory(
      Provider<TutorStudentFeedbackApi> tutorStudentFeedbackApiProvider,
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider) {
    this.tutorStudentFeedbackApiProvider = tutorStudentFeedbackApiProvider;
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public TutorStudentFeedbackApiServiceImpl get() {
    // Arguments are evaluated left to right, so the feedback API is resolved first and the
    // converter last. An exception from any provider means no service is built.
    return newInstance(tutorStudentFeedbackApiProvider.get(), genericApiProvider.get(), responseBodyConverterProvider.get());
  }

  public static TutorStudentFeedbackApiServiceImpl_Factory create(
      Provider<TutorStudentFeedbackApi> tutorStudentFeedbackApiProvider,
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider) {
    return new TutorStudentFeedbackApiServiceImpl_Factory(tutorStudentFeedbackApiProvider, genericApiProvider, responseBodyConverterProvider);
  }

  /**
   * Argument order matches the constructor's, and callers already holding the dependencies can use
   * this without providers.
   */
  public static TutorStudentFeedbackApiServiceImpl newInstance(
      TutorStudentFeedbackApi tutorStudentFeedbackApi, GenericApiService genericApiService,
      ResponseBodyConverter responseBodyConverter) {
    return new TutorStudentFeedbackApiServiceImpl(tutorStudentFeedbackApi, genericApiService, responseBodyConverter);
  }
}
