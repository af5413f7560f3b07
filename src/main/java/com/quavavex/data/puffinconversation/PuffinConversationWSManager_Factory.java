/*
 * Assembles PuffinConversationWSManager objects for Dagger from six dependencies: an
 * AuthRoleProvider, a UserSessionManager, a ServerEnvironment, a Moshi JSON instance, a
 * WebSocketFactory and a ReconnectHandler. create stores one provider per dependency. Each get
 * call resolves all six in that order and passes them to newInstance, which invokes the manager
 * constructor. No state is kept between calls except the stored providers.
 */
package com.quavavex.data.puffinconversation;

import com.quavavex.environment.ServerEnvironment;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.network.websocket.ReconnectHandler;
import com.quavavex.network.websocket.WebSocketFactory;
import com.quavavex.user.AuthRoleProvider;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PuffinConversationWSManager_Factory implements Factory<PuffinConversationWSManager> {
  /**
   * Holds a provider of AuthRoleProvider objects, named without the Provider suffix the other
   * fields use.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<WebSocketFactory> webSocketFactoryProvider;

  private final Provider<ReconnectHandler> reconnectHandlerProvider;

  /**
   * Private; instances come only from create, which keeps the six providers as given.
   */
  private PuffinConversationWSManager_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider, Provider<Moshi> moshiProvider,
      Provider<WebSocketFactory> webSocketFactoryProvider,
      Provider<ReconnectHandler> reconnectHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
    this.moshiProvider = moshiProvider;
    this.webSocketFactoryProvider = webSocketFactoryProvider;
    this.reconnectHandlerProvider = reconnectHandlerProvider;
  }

  @Override
  public PuffinConversationWSManager get() {
    // Each call queries all six providers and builds a new manager, so whether managers are shared
    // depends on how this factory is bound, not on this method.
    return newInstance(authRoleProvider.get(), userSessionManagerProvider.get(), serverEnvironmentProvider.get(), moshiProvider.get(), webSocketFactoryProvider.get(), reconnectHandlerProvider.get());
  }

  public static PuffinConversationWSManager_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider, Provider<Moshi> moshiProvider,
      Provider<WebSocketFactory> webSocketFactoryProvider,
      Provider<ReconnectHandler> reconnectHandlerProvider) {
    return new PuffinConversationWSManager_Factory(authRoleProvider, userSessionManagerProvider, serverEnvironmentProvider, moshiProvider, webSocketFactoryProvider, reconnectHandlerProvider);
  }

  /**
   * Arguments go to the constructor in its parameter order, so a change to that order must be
   * mirrored here and in get.
   */
  public static PuffinConversationWSManager newInstance(AuthRoleProvider authRoleProvider,
      UserSessionManager userSessionManager, ServerEnvironment serverEnvironment, Moshi moshi,
      WebSocketFactory webSocketFactory, ReconnectHandler reconnectHandler) {
    return new PuffinConversationWSManager(authRoleProvider, userSessionManager, serverEnvironment, moshi, webSocketFactory, reconnectHandler);
  }
}
