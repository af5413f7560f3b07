/*
 * Supplies the String endpoint that the WebSocket service is built with, computed by the companion
 * module from the current AuthRoleProvider and ServerEnvironment. Each get() fetches both inputs
 * again and recomputes the value, so it follows whatever those providers return at that time.
 */
package com.quavavex.service.camaiwebsocket.di;

import com.quavavex.environment.ServerEnvironment;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CamAiWebSocketServiceModule_Companion_ProvideWsCamAiEndpoint$cam_ai_websocketFactory implements Factory<String> {
  /**
   * Passed along with the server environment to the module method that derives the endpoint.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private CamAiWebSocketServiceModule_Companion_ProvideWsCamAiEndpoint$cam_ai_websocketFactory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    this.authRoleProvider = authRoleProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public String get() {
    return provideWsCamAiEndpoint$cam_ai_websocket(authRoleProvider.get(), serverEnvironmentProvider.get());
  }

  public static CamAiWebSocketServiceModule_Companion_ProvideWsCamAiEndpoint$cam_ai_websocketFactory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    return new CamAiWebSocketServiceModule_Companion_ProvideWsCamAiEndpoint$cam_ai_websocketFactory(authRoleProvider, serverEnvironmentProvider);
  }

  public static String provideWsCamAiEndpoint$cam_ai_websocket(AuthRoleProvider authRoleProvider,
      ServerEnvironment serverEnvironment) {
    // A null endpoint from the module raises NullPointerException here, so the service constructor
    // never receives a null string.
    return Preconditions.checkNotNullFromProvides(CamAiWebSocketServiceModule.Companion.provideWsCamAiEndpoint$cam_ai_websocket(authRoleProvider, serverEnvironment));
  }
}
