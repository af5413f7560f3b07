/*
 * Builds UserEventRecordRemoteDataSourceImpl objects. create keeps providers for the role
 * provider, the event record API and the error handler. get resolves all three and passes them to
 * newInstance, which calls the constructor. No provider is touched until get runs.
 */
package com.quavavex.data.usereventrecord;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.usereventrecord.UserEventRecordApi;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserEventRecordRemoteDataSourceImpl_Factory implements Factory<UserEventRecordRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<UserEventRecordApi> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private UserEventRecordRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<UserEventRecordApi> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public UserEventRecordRemoteDataSourceImpl get() {
    // The three provider reads follow the constructor's parameter order, and each call builds a
    // new data source object.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static UserEventRecordRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<UserEventRecordApi> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new UserEventRecordRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Usable without a factory when the caller already has the dependencies. It performs no null
   * checks of its own.
   */
  public static UserEventRecordRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      UserEventRecordApi apiService, ErrorResponseHandler errorHandler) {
    return new UserEventRecordRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
