/*
 * Builds AgoraRetrofitProvider instances from four dependencies: a Moshi instance, an
 * OkHttpClient, an AgoraConfig and an AgoraAuthHeaderInterceptor. Each is held as a provider and
 * resolved only inside get. get fetches all four and passes them to newInstance in constructor
 * order.
 */
package com.quavavex.network.agora;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AgoraRetrofitProvider_Factory implements Factory<AgoraRetrofitProvider> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okhttpClientProvider;

  private final Provider<AgoraConfig> agoraUrlConfigProvider;

  private final Provider<AgoraAuthHeaderInterceptor> headerInterceptorProvider;

  public AgoraRetrofitProvider_Factory(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okhttpClientProvider, Provider<AgoraConfig> agoraUrlConfigProvider,
      Provider<AgoraAuthHeaderInterceptor> headerInterceptorProvider) {
    this.moshiProvider = moshiProvider;
    this.okhttpClientProvider = okhttpClientProvider;
    this.agoraUrlConfigProvider = agoraUrlConfigProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public AgoraRetrofitProvider get() {
    // Providers are resolved left to right, so the Moshi and the OkHttpClient are obtained before
    // the config and the interceptor. A provider that throws stops construction before the later
    // ones are touched.
    return newInstance(moshiProvider.get(), okhttpClientProvider.get(),
        agoraUrlConfigProvider.get(), headerInterceptorProvider.get());
  }

  public static AgoraRetrofitProvider_Factory create(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okhttpClientProvider, Provider<AgoraConfig> agoraUrlConfigProvider,
      Provider<AgoraAuthHeaderInterceptor> headerInterceptorProvider) {
    return new AgoraRetrofitProvider_Factory(moshiProvider, okhttpClientProvider, agoraUrlConfigProvider, headerInterceptorProvider);
  }

  /**
   * Builds the provider directly from instances that are already resolved, bypassing the stored
   * providers.
   */
  public static AgoraRetrofitProvider newInstance(Moshi moshi, OkHttpClient okhttpClient,
      AgoraConfig agoraUrlConfig, AgoraAuthHeaderInterceptor headerInterceptor) {
    return new AgoraRetrofitProvider(moshi, okhttpClient, agoraUrlConfig, headerInterceptor);
  }
}
