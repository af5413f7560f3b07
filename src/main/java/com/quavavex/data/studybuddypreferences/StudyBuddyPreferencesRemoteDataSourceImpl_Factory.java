/*
 * Produces StudyBuddyPreferencesRemoteDataSourceImpl objects from an auth role provider, the
 * preferences API service and an error handler. It mirrors the invitation data source factory.
 * create stores three providers, get resolves them in the order auth role, API service, error
 * handler, and newInstance calls the constructor with those values.
 */
package com.quavavex.data.studybuddypreferences;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.studybuddypreferences.StudyBuddyPreferencesApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudyBuddyPreferencesRemoteDataSourceImpl_Factory implements Factory<StudyBuddyPreferencesRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<StudyBuddyPreferencesApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private StudyBuddyPreferencesRemoteDataSourceImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<StudyBuddyPreferencesApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StudyBuddyPreferencesRemoteDataSourceImpl get() {
    // The providers are consulted on every call rather than once, so objects built later reflect
    // whatever the providers return at that time.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static StudyBuddyPreferencesRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<StudyBuddyPreferencesApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new StudyBuddyPreferencesRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the data source without wrapping them in
   * providers.
   */
  public static StudyBuddyPreferencesRemoteDataSourceImpl newInstance(
      AuthRoleProvider authRoleProvider, StudyBuddyPreferencesApiService apiService,
      ErrorResponseHandler errorHandler) {
    return new StudyBuddyPreferencesRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
