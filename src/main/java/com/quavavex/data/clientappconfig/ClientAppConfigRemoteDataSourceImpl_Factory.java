/*
 * Supplies ClientAppConfigRemoteDataSourceImpl to Dagger by calling its constructor with an
 * AuthRoleProvider, a ClientAppConfigApiService and an ErrorResponseHandler. create stores one
 * provider per dependency. Each get call resolves all three and forwards them to newInstance,
 * which holds the only constructor call.
 */
package com.quavavex.data.clientappconfig;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.clientappconfig.ClientAppConfigApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClientAppConfigRemoteDataSourceImpl_Factory implements Factory<ClientAppConfigRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<ClientAppConfigApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private ClientAppConfigRemoteDataSourceImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ClientAppConfigApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ClientAppConfigRemoteDataSourceImpl get() {
    // The providers are resolved again on every call, so each get builds a new data source. The
    // argument order here must match newInstance and the constructor, which take the same three
    // types in the same order.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static ClientAppConfigRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ClientAppConfigApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new ClientAppConfigRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the object without any providers.
   */
  public static ClientAppConfigRemoteDataSourceImpl newInstance(
      AuthRoleProvider authRoleProvider, ClientAppConfigApiService apiService,
      ErrorResponseHandler errorHandler) {
    return new ClientAppConfigRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
