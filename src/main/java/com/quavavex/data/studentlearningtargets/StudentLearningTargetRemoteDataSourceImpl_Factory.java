/*
 * Builds StudentLearningTargetRemoteDataSourceImpl for Dagger from an auth role source, the
 * learning target API service and an error response handler. create keeps the three providers. get
 * pulls one value from each and passes them, in constructor order, to newInstance, which performs
 * the construction.
 */
package com.quavavex.data.studentlearningtargets;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.studentlearningtargets.StudentLearningTargetApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentLearningTargetRemoteDataSourceImpl_Factory implements Factory<StudentLearningTargetRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<StudentLearningTargetApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private StudentLearningTargetRemoteDataSourceImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<StudentLearningTargetApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StudentLearningTargetRemoteDataSourceImpl get() {
    // Values are fetched when get runs rather than when the factory is created, so the factory can
    // exist before its dependencies are produced.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static StudentLearningTargetRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<StudentLearningTargetApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new StudentLearningTargetRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Direct construction path without providers. Argument order mirrors the data source
   * constructor.
   */
  public static StudentLearningTargetRemoteDataSourceImpl newInstance(
      AuthRoleProvider authRoleProvider, StudentLearningTargetApiService apiService,
      ErrorResponseHandler errorHandler) {
    return new StudentLearningTargetRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
