/*
 * Builds LessonPlanRemoteDataSourceImpl objects for Dagger from an auth role provider, a lesson
 * plan API service and an error response handler. The factory holds one provider per dependency;
 * get resolves all three and passes them to newInstance, which calls the constructor directly, so
 * every get yields a new object.
 */
package com.quavavex.data.lessonplan;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.lessonplan.LessonPlanApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonPlanRemoteDataSourceImpl_Factory implements Factory<LessonPlanRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<LessonPlanApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * Private; instances come only from create.
   */
  private LessonPlanRemoteDataSourceImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider, Provider<LessonPlanApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LessonPlanRemoteDataSourceImpl get() {
    // Providers are queried in constructor-parameter order on each call, and an exception from any
    // of them propagates before the data source is built.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static LessonPlanRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider, Provider<LessonPlanApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new LessonPlanRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the data source without
   * going through providers.
   */
  public static LessonPlanRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      LessonPlanApiService apiService, ErrorResponseHandler errorHandler) {
    return new LessonPlanRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
