/*
 * Adapts a module method into a Factory for the HttpLoggingInterceptor. create() stores a provider
 * of HttpLoggerProvider, and each get() takes one HttpLoggerProvider from it and passes it to the
 * module's companion method. The static method lets callers skip the factory and call the module
 * directly while keeping the same null check.
 */
package com.quavavex.httpclient.provider.di;

import com.quavavex.httpclient.provider.HttpLoggerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProviderModule_Companion_ProvideHttpLoggerProvider$http_client_providerFactory implements Factory<HttpLoggingInterceptor> {
  private final Provider<HttpLoggerProvider> providerProvider;

  private OkHttpClientProviderModule_Companion_ProvideHttpLoggerProvider$http_client_providerFactory(
      Provider<HttpLoggerProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggerProvider$http_client_provider(providerProvider.get());
  }

  public static OkHttpClientProviderModule_Companion_ProvideHttpLoggerProvider$http_client_providerFactory create(
      Provider<HttpLoggerProvider> providerProvider) {
    return new OkHttpClientProviderModule_Companion_ProvideHttpLoggerProvider$http_client_providerFactory(providerProvider);
  }

  public static HttpLoggingInterceptor provideHttpLoggerProvider$http_client_provider(
      HttpLoggerProvider provider) {
    // checkNotNullFromProvides throws if the module method returns null, so this provides method
    // can never inject a null interceptor.
    return Preconditions.checkNotNullFromProvides(OkHttpClientProviderModule.Companion.provideHttpLoggerProvider$http_client_provider(provider));
  }
}
