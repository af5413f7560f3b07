/*
 * Builds LessonParticipantRemoteDataSourceImpl for Dagger from an AuthRoleProvider, the
 * lesson-participant API service, an ErrorResponseHandler and an ApiRequestBuilder. The
 * constructor is private, so factories come only from create. get resolves the four stored
 * providers and hands them to newInstance, which calls the data source constructor directly.
 */
package com.quavavex.data.lessonparticipant;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.lessonparticipant.LessonParticipantApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonParticipantRemoteDataSourceImpl_Factory implements Factory<LessonParticipantRemoteDataSourceImpl> {
  /**
   * Holds a Dagger Provider of AuthRoleProvider. The field name refers to the wrapper, and the
   * role provider object comes from calling get on it.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<LessonParticipantApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private LessonParticipantRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<LessonParticipantApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
  }

  @Override
  public LessonParticipantRemoteDataSourceImpl get() {
    // The order is auth role, API service, error handler, request builder, matching this
    // constructor. The lesson-intent factory passes the request builder before the error handler,
    // so code cannot be copied between the two unchanged. Each call builds a new instance.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get(), apiRequestBuilderProvider.get());
  }

  public static LessonParticipantRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<LessonParticipantApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    return new LessonParticipantRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider, apiRequestBuilderProvider);
  }

  public static LessonParticipantRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      LessonParticipantApiService apiService, ErrorResponseHandler errorHandler,
      ApiRequestBuilder apiRequestBuilder) {
    return new LessonParticipantRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler, apiRequestBuilder);
  }
}
