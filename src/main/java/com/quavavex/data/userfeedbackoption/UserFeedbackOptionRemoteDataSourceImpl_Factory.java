/*
 * Builds the remote data source for user feedback options from three dependencies: an auth role
 * provider, the feedback option API service and an error response handler. Callers obtain a
 * factory through create, which stores the three providers. Each get then pulls one value from
 * every provider and passes them to newInstance, which calls the data source constructor.
 */
package com.quavavex.data.userfeedbackoption;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.userfeedbackoption.UserFeedbackOptionService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds no state beyond the three providers, so one factory can serve any number of get calls.
 */
public final class UserFeedbackOptionRemoteDataSourceImpl_Factory implements Factory<UserFeedbackOptionRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<UserFeedbackOptionService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * Private so that instances come only from create.
   */
  private UserFeedbackOptionRemoteDataSourceImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<UserFeedbackOptionService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public UserFeedbackOptionRemoteDataSourceImpl get() {
    // A new data source object is constructed on every call, and the factory keeps no instance of
    // its own, so any sharing of the three dependencies is decided by the providers.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static UserFeedbackOptionRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<UserFeedbackOptionService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new UserFeedbackOptionRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  public static UserFeedbackOptionRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      UserFeedbackOptionService apiService, ErrorResponseHandler errorHandler) {
    return new UserFeedbackOptionRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
