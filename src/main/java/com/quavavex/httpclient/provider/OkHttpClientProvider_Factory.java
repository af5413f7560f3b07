/*
 * Builds OkHttpClientProvider objects for Dagger from three Providers: an Android Context, an
 * Environment and an OkHttp HttpLoggingInterceptor. create stores them, get resolves all three on
 * every call, and newInstance passes them to the OkHttpClientProvider constructor.
 */
package com.quavavex.httpclient.provider;

import android.content.Context;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider_Factory implements Factory<OkHttpClientProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Holds the OkHttp logging interceptor itself, not an HttpLoggerProvider; the binding that
   * supplies it lies elsewhere.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggerInterceptorProvider;

  private OkHttpClientProvider_Factory(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider,
      Provider<HttpLoggingInterceptor> httpLoggerInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
    this.httpLoggerInterceptorProvider = httpLoggerInterceptorProvider;
  }

  @Override
  public OkHttpClientProvider get() {
    // Each call yields a new OkHttpClientProvider, with the Context fetched first, then the
    // environment, then the interceptor.
    return newInstance(contextProvider.get(), environmentProvider.get(), httpLoggerInterceptorProvider.get());
  }

  public static OkHttpClientProvider_Factory create(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider,
      Provider<HttpLoggingInterceptor> httpLoggerInterceptorProvider) {
    return new OkHttpClientProvider_Factory(contextProvider, environmentProvider, httpLoggerInterceptorProvider);
  }

  public static OkHttpClientProvider newInstance(Context context, Environment environment,
      HttpLoggingInterceptor httpLoggerInterceptor) {
    return new OkHttpClientProvider(context, environment, httpLoggerInterceptor);
  }
}
