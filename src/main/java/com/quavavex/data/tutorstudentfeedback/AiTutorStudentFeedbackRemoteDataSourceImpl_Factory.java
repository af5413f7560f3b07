/*
 * Supplies AiTutorStudentFeedbackRemoteDataSourceImpl objects to Dagger. create captures three
 * Providers, for the role provider, the API service and the error handler; get resolves all three
 * and hands them to newInstance, which calls the constructor. Code that already holds the three
 * objects can call newInstance directly and skip the Providers.
 */
package com.quavavex.data.tutorstudentfeedback;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedbackApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AiTutorStudentFeedbackRemoteDataSourceImpl_Factory implements Factory<AiTutorStudentFeedbackRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<AiTutorStudentFeedbackApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private AiTutorStudentFeedbackRemoteDataSourceImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<AiTutorStudentFeedbackApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AiTutorStudentFeedbackRemoteDataSourceImpl get() {
    // Each call resolves the three Providers and builds a fresh data source, so this factory
    // caches nothing between calls.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static AiTutorStudentFeedbackRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<AiTutorStudentFeedbackApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new AiTutorStudentFeedbackRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  public static AiTutorStudentFeedbackRemoteDataSourceImpl newInstance(
      AuthRoleProvider authRoleProvider, AiTutorStudentFeedbackApiService apiService,
      ErrorResponseHandler errorHandler) {
    // The argument order must match the constructor's parameter order: role provider, API service,
    // then error handler.
    return new AiTutorStudentFeedbackRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
