/*
 * Creates StudentBalanceRemoteDataSourceImpl objects from an auth-role provider, the
 * student-balance API service and an error-response handler. create captures the three providers,
 * and get() resolves each of them on every call. newInstance forwards the values to the
 * constructor, letting callers that already hold the dependencies skip the providers.
 */
package com.quavavex.data.studentbalance;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentBalanceRemoteDataSourceImpl_Factory implements Factory<StudentBalanceRemoteDataSourceImpl> {
  /**
   * Wraps AuthRoleProvider in a Provider, so resolving it waits until get() runs.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  /**
   * Fully qualified because the service type is not imported; it lives in
   * com.quavavex.service.studentbalance, not in this data package.
   */
  private final Provider<com.quavavex.service.studentbalance.StudentBalanceApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private StudentBalanceRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<com.quavavex.service.studentbalance.StudentBalanceApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StudentBalanceRemoteDataSourceImpl get() {
    // Resolution order is role provider, then API service, then error handler, matching the
    // constructor. Each call yields a distinct data source.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static StudentBalanceRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<com.quavavex.service.studentbalance.StudentBalanceApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new StudentBalanceRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  public static StudentBalanceRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      com.quavavex.service.studentbalance.StudentBalanceApiService apiService,
      ErrorResponseHandler errorHandler) {
    // The service parameter keeps the same fully qualified type as the field, so the constructor
    // receives exactly that service class.
    return new StudentBalanceRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
