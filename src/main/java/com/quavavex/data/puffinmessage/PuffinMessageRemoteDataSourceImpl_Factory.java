/*
 * Builds PuffinMessageRemoteDataSourceImpl objects for the injection graph. create wraps three
 * providers in a factory. Each get call then pulls one value from every provider and hands them to
 * newInstance, which calls the constructor. newInstance can also be called directly with objects
 * already in hand, skipping the providers.
 */
package com.quavavex.data.puffinmessage;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.puffinmessage.PuffinMessageApi;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PuffinMessageRemoteDataSourceImpl_Factory implements Factory<PuffinMessageRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<PuffinMessageApi> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * Private, so instances come only from create; the providers are stored unresolved, so nothing
   * is looked up until get runs.
   */
  private PuffinMessageRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<PuffinMessageApi> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PuffinMessageRemoteDataSourceImpl get() {
    // Providers are read on each call, so two get calls yield two distinct data sources that share
    // a dependency only if its provider returns the same object.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static PuffinMessageRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider, Provider<PuffinMessageApi> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new PuffinMessageRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  public static PuffinMessageRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      PuffinMessageApi apiService, ErrorResponseHandler errorHandler) {
    return new PuffinMessageRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
