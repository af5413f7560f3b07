/*
 * Constructs CamAiChatServiceImpl for Dagger from four providers: a WebSocketFactory, a
 * CoroutineScope, a DispatcherProvider and an endpoint String. The providers are stored at
 * construction and resolved only inside get, so each call pulls a value from each one and passes
 * them to newInstance. create and newInstance are static, so a caller can build the factory or
 * construct the service directly from values it already has.
 */
package com.quavavex.service.camaichat;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.network.websocket.WebSocketFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CamAiChatServiceImpl_Factory implements Factory<CamAiChatServiceImpl> {
  private final Provider<WebSocketFactory> webSocketFactoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<String> endpointProvider;

  public CamAiChatServiceImpl_Factory(Provider<WebSocketFactory> webSocketFactoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<String> endpointProvider) {
    this.webSocketFactoryProvider = webSocketFactoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public CamAiChatServiceImpl get() {
    // The arguments follow the constructor's parameter order: socket factory, scope, dispatcher
    // provider, endpoint. Nothing is cached, so every call yields a new service instance.
    return newInstance(webSocketFactoryProvider.get(), coroutineScopeProvider.get(), dispatcherProvider.get(), endpointProvider.get());
  }

  public static CamAiChatServiceImpl_Factory create(
      Provider<WebSocketFactory> webSocketFactoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<String> endpointProvider) {
    return new CamAiChatServiceImpl_Factory(webSocketFactoryProvider, coroutineScopeProvider, dispatcherProvider, endpointProvider);
  }

  /**
   * This path bypasses the providers and uses the given values as they are, for example when a
   * component already holds resolved dependencies.
   */
  public static CamAiChatServiceImpl newInstance(WebSocketFactory webSocketFactory,
      CoroutineScope coroutineScope, DispatcherProvider dispatcherProvider, String endpoint) {
    return new CamAiChatServiceImpl(webSocketFactory, coroutineScope, dispatcherProvider, endpoint);
  }
}
