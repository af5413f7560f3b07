/*
 * Builds PuffinMessageWSManager objects from three injected dependencies plus a conversationId the
 * caller supplies. Because of that extra argument it does not implement Factory;
 * PuffinMessageWSManager_Factory_Impl wraps it and forwards create(conversationId) to
 * get(conversationId).
 */
package com.quavavex.featuredump;

import com.quavavex.network.NetworkConfigs;
import com.quavavex.network.websocket.ReconnectHandler;
import com.quavavex.network.websocket.WebSocketFactory;

import javax.inject.Provider;

public final class PuffinMessageWSManager_Factory {
  private final Provider<NetworkConfigs> networkConfigsProvider;

  private final Provider<WebSocketFactory> webSocketFactoryProvider;

  private final Provider<ReconnectHandler> reconnectHandlerProvider;

  public PuffinMessageWSManager_Factory(Provider<NetworkConfigs> networkConfigsProvider,
      Provider<WebSocketFactory> webSocketFactoryProvider,
      Provider<ReconnectHandler> reconnectHandlerProvider) {
    this.networkConfigsProvider = networkConfigsProvider;
    this.webSocketFactoryProvider = webSocketFactoryProvider;
    this.reconnectHandlerProvider = reconnectHandlerProvider;
  }

  /**
   * Resolves the three providers on every call and appends conversationId unchanged, with no null
   * or empty check, so every call yields a new manager for the given conversation.
   */
  public PuffinMessageWSManager get(String conversationId) {
    return newInstance(networkConfigsProvider.get(), webSocketFactoryProvider.get(), reconnectHandlerProvider.get(), conversationId);
  }

  public static PuffinMessageWSManager_Factory create(
      Provider<NetworkConfigs> networkConfigsProvider,
      Provider<WebSocketFactory> webSocketFactoryProvider,
      Provider<ReconnectHandler> reconnectHandlerProvider) {
    return new PuffinMessageWSManager_Factory(networkConfigsProvider, webSocketFactoryProvider, reconnectHandlerProvider);
  }

  /**
   * conversationId comes last to match the parameter order of the PuffinMessageWSManager
   * constructor.
   */
  public static PuffinMessageWSManager newInstance(NetworkConfigs networkConfigs,
      WebSocketFactory webSocketFactory, ReconnectHandler reconnectHandler,
      String conversationId) {
    return new PuffinMessageWSManager(networkConfigs, webSocketFactory, reconnectHandler, conversationId);
  }
}
