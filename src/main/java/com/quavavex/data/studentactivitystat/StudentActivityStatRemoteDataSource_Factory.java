/*
 * Builds StudentActivityStatRemoteDataSource objects directly, not an Impl subtype, from an
 * auth-role provider, the activity-stat API and an error-response handler. The three providers are
 * fixed when create runs. get() resolves each one per call and delegates to newInstance, so code
 * holding plain instances can build the data source the same way.
 */
package com.quavavex.data.studentactivitystat;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.studentactivitystat.StudentActivityStatApi;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentActivityStatRemoteDataSource_Factory implements Factory<StudentActivityStatRemoteDataSource> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<StudentActivityStatApi> studentActivityStatApiProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private StudentActivityStatRemoteDataSource_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<StudentActivityStatApi> studentActivityStatApiProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.studentActivityStatApiProvider = studentActivityStatApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StudentActivityStatRemoteDataSource get() {
    // No caching happens here: two get() calls yield two distinct data sources, each built from
    // whatever the three providers return at that moment.
    return newInstance(authRoleProvider.get(), studentActivityStatApiProvider.get(), errorHandlerProvider.get());
  }

  public static StudentActivityStatRemoteDataSource_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<StudentActivityStatApi> studentActivityStatApiProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new StudentActivityStatRemoteDataSource_Factory(authRoleProvider, studentActivityStatApiProvider, errorHandlerProvider);
  }

  public static StudentActivityStatRemoteDataSource newInstance(AuthRoleProvider authRoleProvider,
      StudentActivityStatApi studentActivityStatApi, ErrorResponseHandler errorHandler) {
    // Parameters map one to one onto the constructor, in the same order as the fields.
    return new StudentActivityStatRemoteDataSource(authRoleProvider, studentActivityStatApi, errorHandler);
  }
}
