/*
 * Creates StudyBuddyInvitationRemoteDataSourceImpl objects from three providers: an auth role
 * provider, the invitation API service and the error handler. The three provider references are
 * fixed at construction through create. get then resolves them in that same order and hands the
 * results to newInstance, so a change to the data source constructor must be mirrored in all three
 * methods.
 */
package com.quavavex.data.studybuddyinvitation;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitationApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudyBuddyInvitationRemoteDataSourceImpl_Factory implements Factory<StudyBuddyInvitationRemoteDataSourceImpl> {
  /**
   * Holds a provider of the AuthRoleProvider object itself, not a role value, and it is only asked
   * for that object when get runs.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<StudyBuddyInvitationApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private StudyBuddyInvitationRemoteDataSourceImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<StudyBuddyInvitationApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StudyBuddyInvitationRemoteDataSourceImpl get() {
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static StudyBuddyInvitationRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<StudyBuddyInvitationApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new StudyBuddyInvitationRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  /**
   * The argument order here is auth role provider, API service, error handler. The subscription
   * data source factory puts the service first instead.
   */
  public static StudyBuddyInvitationRemoteDataSourceImpl newInstance(
      AuthRoleProvider authRoleProvider, StudyBuddyInvitationApiService apiService,
      ErrorResponseHandler errorHandler) {
    return new StudyBuddyInvitationRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
