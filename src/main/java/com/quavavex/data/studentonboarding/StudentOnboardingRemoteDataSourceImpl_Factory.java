/*
 * Builds a StudentOnboardingRemoteDataSourceImpl for Dagger from four providers: AuthRoleProvider,
 * StudentOnboardingApiService, ApiRequestBuilder and ErrorResponseHandler. create stores them in a
 * factory whose private constructor keeps it from being built any other way. Each get resolves the
 * four dependencies and passes them to newInstance, which invokes the data source constructor with
 * them in that same order.
 */
package com.quavavex.data.studentonboarding;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.studentonboarding.StudentOnboardingApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentOnboardingRemoteDataSourceImpl_Factory implements Factory<StudentOnboardingRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<StudentOnboardingApiService> apiServiceProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private StudentOnboardingRemoteDataSourceImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<StudentOnboardingApiService> apiServiceProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StudentOnboardingRemoteDataSourceImpl get() {
    // All four providers are queried on every call, and a new data source is constructed each
    // time. If any provider throws, the exception propagates and no instance is built.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), apiRequestBuilderProvider.get(), errorHandlerProvider.get());
  }

  public static StudentOnboardingRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<StudentOnboardingApiService> apiServiceProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new StudentOnboardingRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, apiRequestBuilderProvider, errorHandlerProvider);
  }

  /**
   * Argument order must match the data source constructor exactly, since get relies on it when
   * forwarding the resolved values.
   */
  public static StudentOnboardingRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      StudentOnboardingApiService apiService, ApiRequestBuilder apiRequestBuilder,
      ErrorResponseHandler errorHandler) {
    return new StudentOnboardingRemoteDataSourceImpl(authRoleProvider, apiService, apiRequestBuilder, errorHandler);
  }
}
