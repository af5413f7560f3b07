/*
 * Builds TalonChatWSManager objects from a base URL that the caller passes on each request,
 * together with a ServerEnvironment and a WebSocketFactory taken from the two stored providers.
 * create wraps the providers once, get resolves both of them and hands everything to newInstance,
 * and newInstance only calls the constructor.
 */
package com.quavavex.textchat;

import com.quavavex.environment.ServerEnvironment;
import com.quavavex.network.websocket.WebSocketFactory;

import dagger.internal.Provider;

public final class TalonChatWSManager_Factory {
  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private final Provider<WebSocketFactory> webSocketFactoryProvider;

  private TalonChatWSManager_Factory(Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<WebSocketFactory> webSocketFactoryProvider) {
    this.serverEnvironmentProvider = serverEnvironmentProvider;
    this.webSocketFactoryProvider = webSocketFactoryProvider;
  }

  /**
   * Both providers are queried again on every call, so managers built with different URLs each get
   * whatever the providers yield at that moment.
   */
  public TalonChatWSManager get(String baseUrl) {
    return newInstance(baseUrl, serverEnvironmentProvider.get(), webSocketFactoryProvider.get());
  }

  public static TalonChatWSManager_Factory create(
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<WebSocketFactory> webSocketFactoryProvider) {
    return new TalonChatWSManager_Factory(serverEnvironmentProvider, webSocketFactoryProvider);
  }

  public static TalonChatWSManager newInstance(String baseUrl,
      ServerEnvironment serverEnvironment, WebSocketFactory webSocketFactory) {
    return new TalonChatWSManager(baseUrl, serverEnvironment, webSocketFactory);
  }
}
