/*
 * Produces the websocket watch endpoint String for Dagger. It resolves an AuthRoleProvider and a
 * ServerEnvironment and hands both to the WebSocketWatchModule companion method. get() resolves
 * both dependencies at request time and delegates to the static method, which also accepts values
 * already in hand.
 */
package com.quavavex.ws.watch.di;

import com.quavavex.environment.ServerEnvironment;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WebSocketWatchModule_Companion_ProvideWsEndpoint$ws_watchFactory implements Factory<String> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private WebSocketWatchModule_Companion_ProvideWsEndpoint$ws_watchFactory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    this.authRoleProvider = authRoleProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public String get() {
    // Both providers are read and the module method is re-run on every call, so nothing is cached
    // here.
    return provideWsEndpoint$ws_watch(authRoleProvider.get(), serverEnvironmentProvider.get());
  }

  public static WebSocketWatchModule_Companion_ProvideWsEndpoint$ws_watchFactory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    return new WebSocketWatchModule_Companion_ProvideWsEndpoint$ws_watchFactory(authRoleProvider, serverEnvironmentProvider);
  }

  public static String provideWsEndpoint$ws_watch(AuthRoleProvider authRoleProvider,
      ServerEnvironment serverEnvironment) {
    // A null endpoint from the module method makes this throw rather than reach the consumer.
    return Preconditions.checkNotNullFromProvides(WebSocketWatchModule.Companion.provideWsEndpoint$ws_watch(authRoleProvider, serverEnvironment));
  }
}
