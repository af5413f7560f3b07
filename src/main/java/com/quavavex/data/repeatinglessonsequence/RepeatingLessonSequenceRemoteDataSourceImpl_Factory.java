/*
 * Builds RepeatingLessonSequenceRemoteDataSourceImpl objects for the injection graph from an auth
 * role provider, a RepeatingLessonSequenceApiService and an error handler. create captures the
 * three providers once. Every get then resolves them and forwards the values to newInstance, which
 * calls the constructor, so each call produces a separate data source.
 */
package com.quavavex.data.repeatinglessonsequence;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequenceApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepeatingLessonSequenceRemoteDataSourceImpl_Factory implements Factory<RepeatingLessonSequenceRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<RepeatingLessonSequenceApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * Private, so the factory is obtained only through create; providers stay unresolved until get.
   */
  private RepeatingLessonSequenceRemoteDataSourceImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<RepeatingLessonSequenceApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RepeatingLessonSequenceRemoteDataSourceImpl get() {
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static RepeatingLessonSequenceRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<RepeatingLessonSequenceApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new RepeatingLessonSequenceRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Callable directly with resolved dependencies. Its parameter order, role provider then API
   * service then error handler, must match the constructor.
   */
  public static RepeatingLessonSequenceRemoteDataSourceImpl newInstance(
      AuthRoleProvider authRoleProvider, RepeatingLessonSequenceApiService apiService,
      ErrorResponseHandler errorHandler) {
    return new RepeatingLessonSequenceRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
