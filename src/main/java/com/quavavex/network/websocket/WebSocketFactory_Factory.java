/*
 * Supplies WebSocketFactory objects built from a WebSocketUrlProvider, an OkHttpClient, an
 * AuthedHeaderInterceptor and an AuthedHeadersProvider. create() stores the four providers without
 * resolving them. Each get() resolves them left to right and passes the results to newInstance().
 * newInstance() calls the WebSocketFactory constructor with the arguments in that same order, so
 * every get() yields a new WebSocketFactory.
 */
package com.quavavex.network.websocket;

import com.quavavex.network.AuthedHeaderInterceptor;
import com.quavavex.network.AuthedHeadersProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class WebSocketFactory_Factory implements Factory<WebSocketFactory> {
  private final Provider<WebSocketUrlProvider> webSocketUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthedHeaderInterceptor> headerInterceptorProvider;

  private final Provider<AuthedHeadersProvider> headersProvider;

  private WebSocketFactory_Factory(Provider<WebSocketUrlProvider> webSocketUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthedHeaderInterceptor> headerInterceptorProvider,
      Provider<AuthedHeadersProvider> headersProvider) {
    this.webSocketUrlProvider = webSocketUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public WebSocketFactory get() {
    // All four providers are asked on every call. Whether they return shared or new objects is
    // decided by those providers, not here.
    return newInstance(webSocketUrlProvider.get(), okHttpClientProvider.get(), headerInterceptorProvider.get(), headersProvider.get());
  }

  public static WebSocketFactory_Factory create(Provider<WebSocketUrlProvider> webSocketUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthedHeaderInterceptor> headerInterceptorProvider,
      Provider<AuthedHeadersProvider> headersProvider) {
    return new WebSocketFactory_Factory(webSocketUrlProvider, okHttpClientProvider, headerInterceptorProvider, headersProvider);
  }

  /**
   * The parameter order must match the WebSocketFactory constructor. The argument types all
   * differ, so swapping any two would not compile.
   */
  public static WebSocketFactory newInstance(WebSocketUrlProvider webSocketUrlProvider,
      OkHttpClient okHttpClient, AuthedHeaderInterceptor headerInterceptor,
      AuthedHeadersProvider headersProvider) {
    return new WebSocketFactory(webSocketUrlProvider, okHttpClient, headerInterceptor, headersProvider);
  }
}
