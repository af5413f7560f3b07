/*
 * Builds the remote data source for user happy moments from an auth role provider, the happy
 * moment API service and an error response handler. create stores the three providers, and get
 * draws one value from each and passes them to newInstance, which invokes the data source
 * constructor.
 */
package com.quavavex.data.userhappymoment;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.userhappymoment.UserHappyMomentService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserHappyMomentRemoteDataSourceImpl_Factory implements Factory<UserHappyMomentRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<UserHappyMomentService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * Private; instances come only from create.
   */
  private UserHappyMomentRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<UserHappyMomentService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public UserHappyMomentRemoteDataSourceImpl get() {
    // Each call constructs a new data source; the factory keeps no instance, so any sharing of the
    // three dependencies is decided by the providers.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static UserHappyMomentRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<UserHappyMomentService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new UserHappyMomentRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Usable without providers when a caller already holds all three dependencies.
   */
  public static UserHappyMomentRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      UserHappyMomentService apiService, ErrorResponseHandler errorHandler) {
    return new UserHappyMomentRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
