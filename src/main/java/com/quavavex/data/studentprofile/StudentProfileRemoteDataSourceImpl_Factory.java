/*
 * Builds a StudentProfileRemoteDataSourceImpl for Dagger from providers of AuthRoleProvider,
 * StudentProfileApiService and ErrorResponseHandler. create stores the three providers in a
 * factory whose constructor is private. get resolves them in that order and hands the values to
 * newInstance, which calls the data source constructor.
 */
package com.quavavex.data.studentprofile;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.studentprofile.StudentProfileApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentProfileRemoteDataSourceImpl_Factory implements Factory<StudentProfileRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<StudentProfileApiService> studentProfileApiServiceProvider;

  private final Provider<ErrorResponseHandler> errorResponseHandlerProvider;

  private StudentProfileRemoteDataSourceImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<StudentProfileApiService> studentProfileApiServiceProvider,
      Provider<ErrorResponseHandler> errorResponseHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.studentProfileApiServiceProvider = studentProfileApiServiceProvider;
    this.errorResponseHandlerProvider = errorResponseHandlerProvider;
  }

  @Override
  public StudentProfileRemoteDataSourceImpl get() {
    // Each call re-queries all three providers and returns a newly constructed data source. An
    // exception from any provider propagates before construction.
    return newInstance(authRoleProvider.get(), studentProfileApiServiceProvider.get(), errorResponseHandlerProvider.get());
  }

  public static StudentProfileRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<StudentProfileApiService> studentProfileApiServiceProvider,
      Provider<ErrorResponseHandler> errorResponseHandlerProvider) {
    return new StudentProfileRemoteDataSourceImpl_Factory(authRoleProvider, studentProfileApiServiceProvider, errorResponseHandlerProvider);
  }

  /**
   * Accepts already resolved dependencies, in constructor order, so the data source can be built
   * without providers.
   */
  public static StudentProfileRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      StudentProfileApiService studentProfileApiService,
      ErrorResponseHandler errorResponseHandler) {
    return new StudentProfileRemoteDataSourceImpl(authRoleProvider, studentProfileApiService, errorResponseHandler);
  }
}
