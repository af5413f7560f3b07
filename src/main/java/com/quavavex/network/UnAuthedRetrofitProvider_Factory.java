/*
 * Supplies UnAuthedRetrofitProvider objects to Dagger from nine dependencies: Moshi, a string
 * converter factory, an OkHttp client, the unauthed header, experiment key, client app id, empty
 * post body and retry interceptors, and the server environment. create captures the providers, get
 * resolves each one in order, and newInstance forwards the values to the constructor. The layout
 * mirrors AuthedRetrofitProvider_Factory slot for slot, except for the header interceptor type.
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
public final class UnAuthedRetrofitProvider_Factory implements Factory<UnAuthedRetrofitProvider> {
  // Fields, parameters and arguments all follow one nine-slot order that starts with Moshi and
  // ends with the server environment.
  private final Provider<Moshi> moshiProvider;

  private final Provider<StringConverterFactory> stringConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // UnAuthedHeaderInterceptor sits in the slot where AuthedRetrofitProvider_Factory takes
  // AuthedHeaderInterceptor. The other eight dependencies match that factory type for type.
  private final Provider<UnAuthedHeaderInterceptor> headerInterceptorProvider;

  private final Provider<ExperimentKeyHeaderInterceptor> experimentKeyHeaderInterceptorProvider;

  private final Provider<ClientAppIdHeaderInterceptor> clientAppIdHeaderInterceptorProvider;

  private final Provider<EmptyPostBodyInterceptor> emptyPostBodyInterceptorProvider;

  private final Provider<RetryInterceptor> retryInterceptorProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  // Private, so the only way in is create; the nine providers then stay fixed for the factory's
  // lifetime.
  private UnAuthedRetrofitProvider_Factory(Provider<Moshi> moshiProvider,
      Provider<StringConverterFactory> stringConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<UnAuthedHeaderInterceptor> headerInterceptorProvider,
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
  public UnAuthedRetrofitProvider get() {
    // Queries all nine providers on every call, from Moshi through the server environment. If one
    // throws, nothing is built; otherwise a new UnAuthedRetrofitProvider is returned.
    return newInstance(moshiProvider.get(), stringConverterFactoryProvider.get(), okHttpClientProvider.get(), headerInterceptorProvider.get(), experimentKeyHeaderInterceptorProvider.get(), clientAppIdHeaderInterceptorProvider.get(), emptyPostBodyInterceptorProvider.get(), retryInterceptorProvider.get(), serverEnvironmentProvider.get());
  }

  public static UnAuthedRetrofitProvider_Factory create(Provider<Moshi> moshiProvider,
      Provider<StringConverterFactory> stringConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<UnAuthedHeaderInterceptor> headerInterceptorProvider,
      Provider<ExperimentKeyHeaderInterceptor> experimentKeyHeaderInterceptorProvider,
      Provider<ClientAppIdHeaderInterceptor> clientAppIdHeaderInterceptorProvider,
      Provider<EmptyPostBodyInterceptor> emptyPostBodyInterceptorProvider,
      Provider<RetryInterceptor> retryInterceptorProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    return new UnAuthedRetrofitProvider_Factory(moshiProvider, stringConverterFactoryProvider, okHttpClientProvider, headerInterceptorProvider, experimentKeyHeaderInterceptorProvider, clientAppIdHeaderInterceptorProvider, emptyPostBodyInterceptorProvider, retryInterceptorProvider, serverEnvironmentProvider);
  }

  // Builds the provider directly from ready values. These parameters must stay in the order of the
  // UnAuthedRetrofitProvider constructor, and any change there must also be made in get and
  // create.
  public static UnAuthedRetrofitProvider newInstance(Moshi moshi,
      StringConverterFactory stringConverterFactory, OkHttpClient okHttpClient,
      UnAuthedHeaderInterceptor headerInterceptor,
      ExperimentKeyHeaderInterceptor experimentKeyHeaderInterceptor,
      ClientAppIdHeaderInterceptor clientAppIdHeaderInterceptor,
      EmptyPostBodyInterceptor emptyPostBodyInterceptor, RetryInterceptor retryInterceptor,
      ServerEnvironment serverEnvironment) {
    return new UnAuthedRetrofitProvider(moshi, stringConverterFactory, okHttpClient, headerInterceptor, experimentKeyHeaderInterceptor, clientAppIdHeaderInterceptor, emptyPostBodyInterceptor, retryInterceptor, serverEnvironment);
  }
}
