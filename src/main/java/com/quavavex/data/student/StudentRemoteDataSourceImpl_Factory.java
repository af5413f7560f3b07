/*
 * Produces StudentRemoteDataSourceImpl instances from an auth-role provider, the student API
 * service and an error-response handler. create stores the three providers, and get() resolves all
 * of them on each call and forwards the values to newInstance, which invokes the constructor.
 */
package com.quavavex.data.student;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.student.StudentApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentRemoteDataSourceImpl_Factory implements Factory<StudentRemoteDataSourceImpl> {
  /**
   * Holds a Provider of AuthRoleProvider rather than the role provider itself, so resolving it
   * waits until a data source is actually built.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<StudentApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private StudentRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<StudentApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StudentRemoteDataSourceImpl get() {
    // Argument order matches the constructor: role provider, then API service, then error handler.
    // Each call yields a distinct data source.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static StudentRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider, Provider<StudentApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new StudentRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  public static StudentRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      StudentApiService apiService, ErrorResponseHandler errorHandler) {
    return new StudentRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
