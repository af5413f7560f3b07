/*
 * Builds StudentGroupLessonInvitationRemoteDataSourceImpl objects for Dagger from three providers:
 * an auth role source, the invitation API service and an error response handler. create stores the
 * providers once. Each later get call pulls one value from every provider and hands them to
 * newInstance, which calls the constructor directly.
 */
package com.quavavex.data.studentgrouplessoninvitation;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitationApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentGroupLessonInvitationRemoteDataSourceImpl_Factory implements Factory<StudentGroupLessonInvitationRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<StudentGroupLessonInvitationApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private StudentGroupLessonInvitationRemoteDataSourceImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<StudentGroupLessonInvitationApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StudentGroupLessonInvitationRemoteDataSourceImpl get() {
    // Providers are read when get runs, not when the factory is made. Each get therefore yields a
    // fresh data source built from whatever the providers return at that moment.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static StudentGroupLessonInvitationRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<StudentGroupLessonInvitationApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new StudentGroupLessonInvitationRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Takes ready values instead of providers, so the same object can be built without any
   * providers. Argument order matches the constructor.
   */
  public static StudentGroupLessonInvitationRemoteDataSourceImpl newInstance(
      AuthRoleProvider authRoleProvider, StudentGroupLessonInvitationApiService apiService,
      ErrorResponseHandler errorHandler) {
    return new StudentGroupLessonInvitationRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
