/*
 * Supplies AuthedHeaderInterceptor objects to Dagger by combining an authed headers provider with
 * the server environment. get resolves both and newInstance passes them to the constructor.
 * AuthedRetrofitProvider_Factory takes this interceptor type through one of its own providers.
 */
package com.quavavex.network;

import com.quavavex.environment.ServerEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class AuthedHeaderInterceptor_Factory
    implements Factory<AuthedHeaderInterceptor> {
  private final Provider<AuthedHeadersProvider> headersProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private AuthedHeaderInterceptor_Factory(Provider<AuthedHeadersProvider> headersProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    this.headersProvider = headersProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public AuthedHeaderInterceptor get() {
    // Fetches the headers source before the server environment and builds a new interceptor on
    // every call.
    return newInstance(headersProvider.get(), serverEnvironmentProvider.get());
  }

  public static AuthedHeaderInterceptor_Factory create(
      Provider<AuthedHeadersProvider> headersProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    return new AuthedHeaderInterceptor_Factory(headersProvider, serverEnvironmentProvider);
  }

  public static AuthedHeaderInterceptor newInstance(AuthedHeadersProvider headersProvider,
      ServerEnvironment serverEnvironment) {
    return new AuthedHeaderInterceptor(headersProvider, serverEnvironment);
  }
}
