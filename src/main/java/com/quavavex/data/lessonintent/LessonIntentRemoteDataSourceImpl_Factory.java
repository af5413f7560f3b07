/*
 * Builds LessonIntentRemoteDataSourceImpl objects for Dagger from four dependencies: an
 * AuthRoleProvider, the lesson-intent API service, an ApiRequestBuilder and an
 * ErrorResponseHandler. The constructor is private, so create is the only way to obtain a factory.
 * get resolves the four providers and passes them to newInstance, which calls the constructor.
 */
package com.quavavex.data.lessonintent;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.lessonintent.LessonIntentApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonIntentRemoteDataSourceImpl_Factory implements Factory<LessonIntentRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<LessonIntentApiService> apiServiceProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private LessonIntentRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<LessonIntentApiService> apiServiceProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LessonIntentRemoteDataSourceImpl get() {
    // The argument order here is auth role, API service, request builder, error handler. This
    // differs from the lesson-participant remote factory, where the error handler comes before the
    // request builder, so keep this call matched to this constructor. Each call builds a new data
    // source.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), apiRequestBuilderProvider.get(), errorHandlerProvider.get());
  }

  public static LessonIntentRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<LessonIntentApiService> apiServiceProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new LessonIntentRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, apiRequestBuilderProvider, errorHandlerProvider);
  }

  /**
   * Calls the constructor directly, so code holding concrete dependencies can build an instance
   * without going through providers.
   */
  public static LessonIntentRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      LessonIntentApiService apiService, ApiRequestBuilder apiRequestBuilder,
      ErrorResponseHandler errorHandler) {
    return new LessonIntentRemoteDataSourceImpl(authRoleProvider, apiService, apiRequestBuilder, errorHandler);
  }
}
