/*
 * Builds ChargeRemoteDataSourceImpl for Dagger from three dependencies: the auth role provider,
 * the charge API service and the error handler. The factory keeps one provider for each. get
 * resolves all three and forwards them to newInstance, which calls the constructor. The
 * constructor is private, so factories are obtained only through create.
 */
package com.quavavex.data.charge;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.charge.ChargeApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChargeRemoteDataSourceImpl_Factory implements Factory<ChargeRemoteDataSourceImpl> {
  /**
   * Provider of AuthRoleProvider; calling get on it yields the instance passed as the first
   * constructor argument.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<ChargeApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private ChargeRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<ChargeApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ChargeRemoteDataSourceImpl get() {
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static ChargeRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ChargeApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new ChargeRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Argument order matches the constructor: auth role provider, API service, error handler.
   */
  public static ChargeRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      ChargeApiService apiService, ErrorResponseHandler errorHandler) {
    return new ChargeRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
