/*
 * Builds LessonTranscriptRemoteDataSourceImpl objects for Dagger from an auth role provider, a
 * transcript API service and an error response handler. The three providers are stored at
 * construction and resolved only inside get, which passes the results to newInstance; that method
 * calls the constructor directly, so each get returns a distinct instance.
 */
package com.quavavex.data.lessontranscript;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.lessontranscript.LessonTranscriptApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonTranscriptRemoteDataSourceImpl_Factory implements Factory<LessonTranscriptRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<LessonTranscriptApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * Private; create is the entry point used to obtain the factory.
   */
  private LessonTranscriptRemoteDataSourceImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<LessonTranscriptApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LessonTranscriptRemoteDataSourceImpl get() {
    // Arguments resolve left to right: role provider, then API service, then error handler; a
    // failure in an earlier provider stops the later ones from being asked.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static LessonTranscriptRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<LessonTranscriptApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new LessonTranscriptRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Static and provider-free, so callers holding the dependencies can construct the data source
   * directly.
   */
  public static LessonTranscriptRemoteDataSourceImpl newInstance(
      AuthRoleProvider authRoleProvider, LessonTranscriptApiService apiService,
      ErrorResponseHandler errorHandler) {
    return new LessonTranscriptRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
