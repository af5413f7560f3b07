/*
 * Supplies TutorStudentFeedbackRemoteDataSourceImpl objects to Dagger, with the same shape as the
 * AI tutor variant but bound to TutorStudentFeedbackApiService. create keeps Providers for the
 * role provider, API service and error handler; get resolves them, and newInstance calls the
 * constructor. Callers that already hold the three objects can use newInstance without any
 * Providers.
 */
package com.quavavex.data.tutorstudentfeedback;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedbackApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorStudentFeedbackRemoteDataSourceImpl_Factory implements Factory<TutorStudentFeedbackRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<TutorStudentFeedbackApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private TutorStudentFeedbackRemoteDataSourceImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<TutorStudentFeedbackApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TutorStudentFeedbackRemoteDataSourceImpl get() {
    // Dependencies are resolved only when get runs, and each call returns a new data source rather
    // than a cached one; an exception from any Provider propagates before the constructor is
    // reached.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static TutorStudentFeedbackRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<TutorStudentFeedbackApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new TutorStudentFeedbackRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  public static TutorStudentFeedbackRemoteDataSourceImpl newInstance(
      AuthRoleProvider authRoleProvider, TutorStudentFeedbackApiService apiService,
      ErrorResponseHandler errorHandler) {
    // Arguments pass straight through in constructor order: role provider, API service, error
    // handler.
    return new TutorStudentFeedbackRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
