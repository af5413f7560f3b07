/*
 * Builds a StudentProfileFieldRemoteDataSourceImpl for Dagger from providers of
 * StudentProfileFieldApiService, ErrorResponseHandler and AuthRoleProvider. Unlike the other data
 * source factories here, the API service comes first and the AuthRoleProvider last, matching this
 * constructor's parameter order. create stores the providers, and each get resolves them and
 * forwards the values through newInstance to the constructor.
 */
package com.quavavex.data.studentprofile;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.studentprofile.StudentProfileFieldApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentProfileFieldRemoteDataSourceImpl_Factory implements Factory<StudentProfileFieldRemoteDataSourceImpl> {
  private final Provider<StudentProfileFieldApiService> studentProfileFieldApiServiceProvider;

  private final Provider<ErrorResponseHandler> errorResponseHandlerProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private StudentProfileFieldRemoteDataSourceImpl_Factory(
      Provider<StudentProfileFieldApiService> studentProfileFieldApiServiceProvider,
      Provider<ErrorResponseHandler> errorResponseHandlerProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    this.studentProfileFieldApiServiceProvider = studentProfileFieldApiServiceProvider;
    this.errorResponseHandlerProvider = errorResponseHandlerProvider;
    this.authRoleProvider = authRoleProvider;
  }

  @Override
  public StudentProfileFieldRemoteDataSourceImpl get() {
    // Providers are resolved on every call in field order, so each call returns a newly
    // constructed data source.
    return newInstance(studentProfileFieldApiServiceProvider.get(), errorResponseHandlerProvider.get(), authRoleProvider.get());
  }

  public static StudentProfileFieldRemoteDataSourceImpl_Factory create(
      Provider<StudentProfileFieldApiService> studentProfileFieldApiServiceProvider,
      Provider<ErrorResponseHandler> errorResponseHandlerProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    return new StudentProfileFieldRemoteDataSourceImpl_Factory(studentProfileFieldApiServiceProvider, errorResponseHandlerProvider, authRoleProvider);
  }

  /**
   * Takes already resolved dependencies, in the same order as the constructor, for callers that do
   * not go through providers.
   */
  public static StudentProfileFieldRemoteDataSourceImpl newInstance(
      StudentProfileFieldApiService studentProfileFieldApiService,
      ErrorResponseHandler errorResponseHandler, AuthRoleProvider authRoleProvider) {
    return new StudentProfileFieldRemoteDataSourceImpl(studentProfileFieldApiService, errorResponseHandler, authRoleProvider);
  }
}
