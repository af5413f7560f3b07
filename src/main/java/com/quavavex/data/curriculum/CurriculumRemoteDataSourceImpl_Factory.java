/*
 * Builds CurriculumRemoteDataSourceImpl objects from an auth role provider, a curriculum API
 * service and an error response handler, each held as an injected provider. create stores the
 * three providers. get resolves them in a fixed order and passes the values to newInstance, which
 * invokes the constructor.
 */
package com.quavavex.data.curriculum;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.curriculum.CurriculumApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurriculumRemoteDataSourceImpl_Factory implements Factory<CurriculumRemoteDataSourceImpl> {
  /**
   * This is a Provider of AuthRoleProvider, so get calls get on it to obtain the AuthRoleProvider
   * object itself.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<CurriculumApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private CurriculumRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<CurriculumApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CurriculumRemoteDataSourceImpl get() {
    // A new data source is created on every call, with the three providers resolved from left to
    // right.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static CurriculumRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<CurriculumApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new CurriculumRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  public static CurriculumRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      CurriculumApiService apiService, ErrorResponseHandler errorHandler) {
    return new CurriculumRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
