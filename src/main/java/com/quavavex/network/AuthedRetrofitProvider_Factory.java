/*
 * Supplies AuthedRetrofitProvider objects to Dagger from nine dependencies: a Moshi instance, a
 * string converter factory, an OkHttp client, five interceptors (authed headers, experiment key,
 * client app id, empty post body and retry) and the server environment. create stores the nine
 * providers, get resolves them all, and newInstance hands the values to the constructor in the
 * same order. UnAuthedRetrofitProvider_Factory has the same layout except for its header
 * interceptor type.
 */
package com.quavavex.network;

import com.quavavex.environment.ServerEnvironment;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthedRetrofitProvider_Factory implements Factory<AuthedRetrofitProvider> {
  // Every field, parameter list and argument list here uses the same nine-slot order, starting
  // with Moshi.
  private final Provider<Moshi> moshiProvider;

  // StringConverterFactory is the type that StringConverterFactory_Factory in this package builds
  // from a class-to-converter map.
  private final Provider<StringConverterFactory> stringConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // Typed AuthedHeaderInterceptor. This is the one slot that differs from
  // UnAuthedRetrofitProvider_Factory, which takes UnAuthedHeaderInterceptor here.
  private final Provider<AuthedHeaderInterceptor> headerInterceptorProvider;

  private final Provider<ExperimentKeyHeaderInterceptor> experimentKeyHeaderInterceptorProvider;

  private final Provider<ClientAppIdHeaderInterceptor> clientAppIdHeaderInterceptorProvider;

  private final Provider<EmptyPostBodyInterceptor> emptyPostBodyInterceptorProvider;

  private final Provider<RetryInterceptor> retryInterceptorProvider;

  // The server environment comes last in every parameter list of this factory.
  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private AuthedRetrofitProvider_Factory(Provider<Moshi> moshiProvider,
      Provider<StringConverterFactory> stringConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthedHeaderInterceptor> headerInterceptorProvider,
      Provider<ExperimentKeyHeaderInterceptor> experimentKeyHeaderInterceptorProvider,
      Provider<ClientAppIdHeaderInterceptor> clientAppIdHeaderInterceptorProvider,
      Provider<EmptyPostBodyInterceptor> emptyPostBodyInterceptorProvider,
      Provider<RetryInterceptor> retryInterceptorProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    this.moshiProvider = moshiProvider;
    this.stringConverterFactoryProvider = stringConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.experimentKeyHeaderInterceptorProvider = experimentKeyHeaderInterceptorProvider;
    this.clientAppIdHeaderInterceptorProvider = clientAppIdHeaderInterceptorProvider;
    this.emptyPostBodyInterceptorProvider = emptyPostBodyInterceptorProvider;
    this.retryInterceptorProvider = retryInterceptorProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public AuthedRetrofitProvider get() {
    // All nine providers are queried on every call, left to right from Moshi to the server
    // environment. A failure in any of them stops construction, and each successful call returns a
    // new AuthedRetrofitProvider.
    return newInstance(moshiProvider.get(), stringConverterFactoryProvider.get(), okHttpClientProvider.get(), headerInterceptorProvider.get(), experimentKeyHeaderInterceptorProvider.get(), clientAppIdHeaderInterceptorProvider.get(), emptyPostBodyInterceptorProvider.get(), retryInterceptorProvider.get(), serverEnvironmentProvider.get());
  }

  public static AuthedRetrofitProvider_Factory create(Provider<Moshi> moshiProvider,
      Provider<StringConverterFactory> stringConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthedHeaderInterceptor> headerInterceptorProvider,
      Provider<ExperimentKeyHeaderInterceptor> experimentKeyHeaderInterceptorProvider,
      Provider<ClientAppIdHeaderInterceptor> clientAppIdHeaderInterceptorProvider,
      Provider<EmptyPostBodyInterceptor> emptyPostBodyInterceptorProvider,
      Provider<RetryInterceptor> retryInterceptorProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    return new AuthedRetrofitProvider_Factory(moshiProvider, stringConverterFactoryProvider, okHttpClientProvider, headerInterceptorProvider, experimentKeyHeaderInterceptorProvider, clientAppIdHeaderInterceptorProvider, emptyPostBodyInterceptorProvider, retryInterceptorProvider, serverEnvironmentProvider);
  }

  // Builds the provider directly from ready values, with no Dagger providers involved. The order
  // of these nine parameters must match the AuthedRetrofitProvider constructor, and any change
  // there must be repeated in get and create.
  public static AuthedRetrofitProvider newInstance(Moshi moshi,
      StringConverterFactory stringConverterFactory, OkHttpClient okHttpClient,
      AuthedHeaderInterceptor headerInterceptor,
      ExperimentKeyHeaderInterceptor experimentKeyHeaderInterceptor,
      ClientAppIdHeaderInterceptor clientAppIdHeaderInterceptor,
      EmptyPostBodyInterceptor emptyPostBodyInterceptor, RetryInterceptor retryInterceptor,
      ServerEnvironment serverEnvironment) {
    return new AuthedRetrofitProvider(moshi, stringConverterFactory, okHttpClient, headerInterceptor, experimentKeyHeaderInterceptor, clientAppIdHeaderInterceptor, emptyPostBodyInterceptor, retryInterceptor, serverEnvironment);
  }
}
