/*
 * Builds LessonV2RemoteDataSourceImpl objects for Dagger from four dependencies: an auth role
 * provider, a LessonV2 API service, an ApiRequestBuilder and an error response handler. The
 * providers are held as final fields and resolved only in get, which forwards them to newInstance;
 * that method calls the constructor directly, so every get produces a new data source.
 */
package com.quavavex.data.lessonv2;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.lessonv2.LessonV2ApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonV2RemoteDataSourceImpl_Factory implements Factory<LessonV2RemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<LessonV2ApiService> apiServiceProvider;

  /**
   * Unlike the plan and transcript remote data source factories, this one also needs a request
   * builder, and it is passed third to the constructor.
   */
  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * Private; instances come only from create.
   */
  private LessonV2RemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<LessonV2ApiService> apiServiceProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LessonV2RemoteDataSourceImpl get() {
    // Resolution order follows the argument list: role provider, API service, request builder,
    // error handler; keep this order aligned with the constructor when adding a dependency.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), apiRequestBuilderProvider.get(), errorHandlerProvider.get());
  }

  public static LessonV2RemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<LessonV2ApiService> apiServiceProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new LessonV2RemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, apiRequestBuilderProvider, errorHandlerProvider);
  }

  /**
   * Static, so the data source can be constructed from ready dependencies without providers.
   */
  public static LessonV2RemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      LessonV2ApiService apiService, ApiRequestBuilder apiRequestBuilder,
      ErrorResponseHandler errorHandler) {
    return new LessonV2RemoteDataSourceImpl(authRoleProvider, apiService, apiRequestBuilder, errorHandler);
  }
}
