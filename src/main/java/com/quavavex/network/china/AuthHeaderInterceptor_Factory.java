/*
 * Builds AuthHeaderInterceptor instances from two providers, one for UniqueIdProvider and one for
 * ChinaApiAuthTokenProvider. create() only wraps the providers and resolves nothing. Each get()
 * asks both providers for values and passes them to newInstance(), which calls the constructor
 * directly. newInstance() can also be used on its own when both arguments are already at hand.
 */
package com.quavavex.network.china;

import com.quavavex.utils.UniqueIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthHeaderInterceptor_Factory implements Factory<AuthHeaderInterceptor> {
  private final Provider<UniqueIdProvider> uniqueIdProvider;

  private final Provider<ChinaApiAuthTokenProvider> authTokenProvider;

  private AuthHeaderInterceptor_Factory(Provider<UniqueIdProvider> uniqueIdProvider,
      Provider<ChinaApiAuthTokenProvider> authTokenProvider) {
    this.uniqueIdProvider = uniqueIdProvider;
    this.authTokenProvider = authTokenProvider;
  }

  @Override
  public AuthHeaderInterceptor get() {
    // The unique id value is resolved and passed first, then the token provider, matching the
    // constructor's parameter order.
    return newInstance(uniqueIdProvider.get(), authTokenProvider.get());
  }

  public static AuthHeaderInterceptor_Factory create(
      Provider<UniqueIdProvider> uniqueIdProvider,
      Provider<ChinaApiAuthTokenProvider> authTokenProvider) {
    return new AuthHeaderInterceptor_Factory(uniqueIdProvider, authTokenProvider);
  }

  public static AuthHeaderInterceptor newInstance(UniqueIdProvider uniqueIdProvider,
      ChinaApiAuthTokenProvider authTokenProvider) {
    return new AuthHeaderInterceptor(uniqueIdProvider, authTokenProvider);
  }
}
