/*
 * Supplies AuthedChinaRetrofitProvider objects from four providers: Moshi, OkHttpClient,
 * AuthHeaderInterceptor and ServerEnvironment. create() stores the providers without resolving
 * them. get() resolves all four and hands them to newInstance(), which builds a fresh instance on
 * each call. The stored providers are the only state kept between calls.
 */
package com.quavavex.network.china;

import com.quavavex.environment.ServerEnvironment;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class AuthedChinaRetrofitProvider_Factory implements Factory<AuthedChinaRetrofitProvider> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthHeaderInterceptor> headerInterceptorProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private AuthedChinaRetrofitProvider_Factory(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthHeaderInterceptor> headerInterceptorProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public AuthedChinaRetrofitProvider get() {
    // Java evaluates these get() calls left to right, so an exception from an earlier provider
    // means the later ones are never asked.
    return newInstance(moshiProvider.get(), okHttpClientProvider.get(), headerInterceptorProvider.get(), serverEnvironmentProvider.get());
  }

  public static AuthedChinaRetrofitProvider_Factory create(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthHeaderInterceptor> headerInterceptorProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    return new AuthedChinaRetrofitProvider_Factory(moshiProvider, okHttpClientProvider, headerInterceptorProvider, serverEnvironmentProvider);
  }

  /**
   * Static so callers holding ready-made values can skip the providers; it makes no null checks of
   * its own before calling the constructor.
   */
  public static AuthedChinaRetrofitProvider newInstance(Moshi moshi, OkHttpClient okHttpClient,
      AuthHeaderInterceptor headerInterceptor, ServerEnvironment serverEnvironment) {
    return new AuthedChinaRetrofitProvider(moshi, okHttpClient, headerInterceptor, serverEnvironment);
  }
}
