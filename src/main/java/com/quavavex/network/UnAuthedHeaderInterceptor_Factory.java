/*
 * Supplies UnAuthedHeaderInterceptor objects to Dagger from a single unauthed headers provider.
 * Unlike AuthedHeaderInterceptor_Factory, it takes no server environment.
 */
package com.quavavex.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnAuthedHeaderInterceptor_Factory implements Factory<UnAuthedHeaderInterceptor> {
  private final Provider<UnAuthedHeadersProvider> headersProvider;

  private UnAuthedHeaderInterceptor_Factory(Provider<UnAuthedHeadersProvider> headersProvider) {
    this.headersProvider = headersProvider;
  }

  @Override
  public UnAuthedHeaderInterceptor get() {
    // Builds a new interceptor on every call around whatever headers source the provider returns.
    return newInstance(headersProvider.get());
  }

  public static UnAuthedHeaderInterceptor_Factory create(
      Provider<UnAuthedHeadersProvider> headersProvider) {
    return new UnAuthedHeaderInterceptor_Factory(headersProvider);
  }

  public static UnAuthedHeaderInterceptor newInstance(UnAuthedHeadersProvider headersProvider) {
    return new UnAuthedHeaderInterceptor(headersProvider);
  }
}
