/*
 * Supplies PuffinConversationWSManager objects from four dependencies: a UserSessionManager,
 * NetworkConfigs, a WebSocketFactory and a ReconnectHandler. Unlike PuffinMessageWSManager_Factory
 * in the same package, it needs no caller-supplied value, so it implements Factory and its get()
 * takes no arguments. The providers are held from construction, and each is asked for a value on
 * every get(), which forwards them to newInstance.
 */
package com.quavavex.featuredump;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.network.NetworkConfigs;
import com.quavavex.network.websocket.ReconnectHandler;
import com.quavavex.network.websocket.WebSocketFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PuffinConversationWSManager_Factory implements Factory<PuffinConversationWSManager> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<NetworkConfigs> networkConfigsProvider;

  private final Provider<WebSocketFactory> webSocketFactoryProvider;

  private final Provider<ReconnectHandler> reconnectHandlerProvider;

  public PuffinConversationWSManager_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<NetworkConfigs> networkConfigsProvider,
      Provider<WebSocketFactory> webSocketFactoryProvider,
      Provider<ReconnectHandler> reconnectHandlerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.networkConfigsProvider = networkConfigsProvider;
    this.webSocketFactoryProvider = webSocketFactoryProvider;
    this.reconnectHandlerProvider = reconnectHandlerProvider;
  }

  @Override
  public PuffinConversationWSManager get() {
    // The four providers are called left to right, session manager first; if one throws, no
    // manager is created and the remaining providers are not called.
    return newInstance(userSessionManagerProvider.get(), networkConfigsProvider.get(), webSocketFactoryProvider.get(), reconnectHandlerProvider.get());
  }

  public static PuffinConversationWSManager_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<NetworkConfigs> networkConfigsProvider,
      Provider<WebSocketFactory> webSocketFactoryProvider,
      Provider<ReconnectHandler> reconnectHandlerProvider) {
    return new PuffinConversationWSManager_Factory(userSessionManagerProvider, networkConfigsProvider, webSocketFactoryProvider, reconnectHandlerProvider);
  }

  /**
   * The only constructor call for PuffinConversationWSManager; get() and direct callers both go
   * through it, so a constructor change surfaces here and in get().
   */
  public static PuffinConversationWSManager newInstance(UserSessionManager userSessionManager,
      NetworkConfigs networkConfigs, WebSocketFactory webSocketFactory,
      ReconnectHandler reconnectHandler) {
    return new PuffinConversationWSManager(userSessionManager, networkConfigs, webSocketFactory, reconnectHandler);
  }
}
