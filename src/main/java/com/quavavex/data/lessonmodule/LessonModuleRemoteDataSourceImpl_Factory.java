/*
 * Builds LessonModuleRemoteDataSourceImpl objects for Dagger from an AuthRoleProvider, the
 * lesson-module API service and an ErrorResponseHandler. The private constructor stores the
 * providers passed to create. get resolves each one at call time and forwards the values to
 * newInstance, which calls the constructor in that same order.
 */
package com.quavavex.data.lessonmodule;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.lessonmodule.LessonModuleApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonModuleRemoteDataSourceImpl_Factory implements Factory<LessonModuleRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<LessonModuleApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private LessonModuleRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<LessonModuleApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LessonModuleRemoteDataSourceImpl get() {
    // Resolving the providers here, rather than in the constructor, defers obtaining the
    // dependencies until an instance is requested. Each call yields a new data source.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static LessonModuleRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<LessonModuleApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new LessonModuleRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Usable directly when the three dependencies are already at hand.
   */
  public static LessonModuleRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      LessonModuleApiService apiService, ErrorResponseHandler errorHandler) {
    return new LessonModuleRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
