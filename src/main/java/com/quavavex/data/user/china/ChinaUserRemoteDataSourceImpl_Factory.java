/*
 * Builds ChinaUserRemoteDataSourceImpl objects for Dagger. create stores three providers. Each get
 * call pulls the role provider, the API service and the error handler from them and hands those to
 * newInstance, which calls the constructor. The providers are only read when get runs, so the
 * dependencies are resolved at request time rather than when the factory is made.
 */
package com.quavavex.data.user.china;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.user.china.ChinaUserApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChinaUserRemoteDataSourceImpl_Factory implements Factory<ChinaUserRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<ChinaUserApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private ChinaUserRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<ChinaUserApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ChinaUserRemoteDataSourceImpl get() {
    // The dependencies are fetched in the constructor's argument order. A new data source is built
    // on every call, because newInstance always uses new.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static ChinaUserRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider, Provider<ChinaUserApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new ChinaUserRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the object directly, with no
   * providers involved.
   */
  public static ChinaUserRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      ChinaUserApiService apiService, ErrorResponseHandler errorHandler) {
    return new ChinaUserRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
