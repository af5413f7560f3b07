/*
 * Builds CamAiWebSocketServiceImpl instances from six providers: a WebSocket factory, a reconnect
 * handler, a coroutine scope, a dispatcher provider, Moshi and an endpoint string. create() stores
 * the providers, and each get() pulls one value from every provider and passes them to
 * newInstance, which calls the constructor. The factory holds no service instance of its own, so
 * every get() yields a new service object.
 */
package com.quavavex.service.camaiwebsocket;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.network.websocket.ReconnectHandler;
import com.quavavex.network.websocket.WebSocketFactory;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CamAiWebSocketServiceImpl_Factory implements Factory<CamAiWebSocketServiceImpl> {
  private final Provider<WebSocketFactory> webSocketFactoryProvider;

  private final Provider<ReconnectHandler> reconnectHandlerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Yields the endpoint String handed to the service as its last constructor argument.
   */
  private final Provider<String> endpointProvider;

  private CamAiWebSocketServiceImpl_Factory(Provider<WebSocketFactory> webSocketFactoryProvider,
      Provider<ReconnectHandler> reconnectHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<Moshi> moshiProvider, Provider<String> endpointProvider) {
    this.webSocketFactoryProvider = webSocketFactoryProvider;
    this.reconnectHandlerProvider = reconnectHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.moshiProvider = moshiProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public CamAiWebSocketServiceImpl get() {
    // Providers are read left to right in constructor order, so a provider that builds lazily or
    // throws does so here, before the constructor runs.
    return newInstance(webSocketFactoryProvider.get(), reconnectHandlerProvider.get(), coroutineScopeProvider.get(), dispatcherProvider.get(), moshiProvider.get(), endpointProvider.get());
  }

  public static CamAiWebSocketServiceImpl_Factory create(
      Provider<WebSocketFactory> webSocketFactoryProvider,
      Provider<ReconnectHandler> reconnectHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Moshi> moshiProvider,
      Provider<String> endpointProvider) {
    return new CamAiWebSocketServiceImpl_Factory(webSocketFactoryProvider, reconnectHandlerProvider, coroutineScopeProvider, dispatcherProvider, moshiProvider, endpointProvider);
  }

  /**
   * Static so callers can build the service from values already in hand without any Provider, and
   * its argument order must stay in step with the CamAiWebSocketServiceImpl constructor.
   */
  public static CamAiWebSocketServiceImpl newInstance(WebSocketFactory webSocketFactory,
      ReconnectHandler reconnectHandler, CoroutineScope coroutineScope,
      DispatcherProvider dispatcherProvider, Moshi moshi, String endpoint) {
    return new CamAiWebSocketServiceImpl(webSocketFactory, reconnectHandler, coroutineScope, dispatcherProvider, moshi, endpoint);
  }
}
