/*
 * Builds PuffinMessageWSManager objects that need a session id known only at run time, alongside
 * five injected dependencies. Unlike the other factories here it does not implement Factory,
 * because its get method takes that id as an argument. Callers obtain the factory through create,
 * then call get once per session. Each call resolves all five providers afresh.
 */
package com.quavavex.data.puffinmessage;

import com.quavavex.environment.ServerEnvironment;
import com.quavavex.network.websocket.ReconnectHandler;
import com.quavavex.network.websocket.WebSocketFactory;
import com.quavavex.user.AuthRoleProvider;
import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

public final class PuffinMessageWSManager_Factory {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<WebSocketFactory> webSocketFactoryProvider;

  private final Provider<ReconnectHandler> reconnectHandlerProvider;

  /**
   * The five providers are kept unresolved; none is queried until get is called.
   */
  private PuffinMessageWSManager_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider, Provider<Moshi> moshiProvider,
      Provider<WebSocketFactory> webSocketFactoryProvider,
      Provider<ReconnectHandler> reconnectHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
    this.moshiProvider = moshiProvider;
    this.webSocketFactoryProvider = webSocketFactoryProvider;
    this.reconnectHandlerProvider = reconnectHandlerProvider;
  }

  /**
   * The sessionId is passed through unchecked as the first constructor argument, so a null or
   * empty id reaches PuffinMessageWSManager as is. Calling get twice with the same id still yields
   * two separate managers.
   */
  public PuffinMessageWSManager get(String sessionId) {
    return newInstance(sessionId, authRoleProvider.get(), serverEnvironmentProvider.get(), moshiProvider.get(), webSocketFactoryProvider.get(), reconnectHandlerProvider.get());
  }

  public static PuffinMessageWSManager_Factory create(Provider<AuthRoleProvider> authRoleProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider, Provider<Moshi> moshiProvider,
      Provider<WebSocketFactory> webSocketFactoryProvider,
      Provider<ReconnectHandler> reconnectHandlerProvider) {
    return new PuffinMessageWSManager_Factory(authRoleProvider, serverEnvironmentProvider, moshiProvider, webSocketFactoryProvider, reconnectHandlerProvider);
  }

  /**
   * Argument order must match the PuffinMessageWSManager constructor exactly, with the session id
   * first and the injected dependencies after it.
   */
  public static PuffinMessageWSManager newInstance(String sessionId,
      AuthRoleProvider authRoleProvider, ServerEnvironment serverEnvironment, Moshi moshi,
      WebSocketFactory webSocketFactory, ReconnectHandler reconnectHandler) {
    return new PuffinMessageWSManager(sessionId, authRoleProvider, serverEnvironment, moshi, webSocketFactory, reconnectHandler);
  }
}
