/*
 * Produces WebsocketConnection objects from a single WebSocketFactory dependency. get() resolves
 * the factory provider and passes the result to newInstance(). newInstance() constructs a new
 * connection on every call, so two get() calls never return the same WebsocketConnection object.
 */
package com.quavavex.network.websocket;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebsocketConnection_Factory implements Factory<WebsocketConnection> {
  private final Provider<WebSocketFactory> webSocketFactoryProvider;

  private WebsocketConnection_Factory(Provider<WebSocketFactory> webSocketFactoryProvider) {
    this.webSocketFactoryProvider = webSocketFactoryProvider;
  }

  @Override
  public WebsocketConnection get() {
    return newInstance(webSocketFactoryProvider.get());
  }

  public static WebsocketConnection_Factory create(
      Provider<WebSocketFactory> webSocketFactoryProvider) {
    return new WebsocketConnection_Factory(webSocketFactoryProvider);
  }

  public static WebsocketConnection newInstance(WebSocketFactory webSocketFactory) {
    return new WebsocketConnection(webSocketFactory);
  }
}
