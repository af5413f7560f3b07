/*
 * Creates AiTranscriptionWebSocketConnectionImpl objects from a session id given by the caller and
 * four collaborators held as providers: the HTTP client, the server environment, the WebSocket URL
 * provider and the reconnect handler. get resolves all four providers at call time and forwards
 * them with the id to newInstance, which calls the constructor in that same argument order. The
 * constructor is private, so create is the only way to build this factory.
 */
package com.quavavex.service.aitranscription;

import com.quavavex.environment.ServerEnvironment;
import com.quavavex.network.websocket.ReconnectHandler;
import com.quavavex.network.websocket.WebSocketUrlProvider;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class AiTranscriptionWebSocketConnectionImpl_Factory {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private final Provider<WebSocketUrlProvider> webSocketUrlProvider;

  private final Provider<ReconnectHandler> reconnectHandlerProvider;

  private AiTranscriptionWebSocketConnectionImpl_Factory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<WebSocketUrlProvider> webSocketUrlProvider,
      Provider<ReconnectHandler> reconnectHandlerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
    this.webSocketUrlProvider = webSocketUrlProvider;
    this.reconnectHandlerProvider = reconnectHandlerProvider;
  }

  public AiTranscriptionWebSocketConnectionImpl get(String sessionId) {
    // Each provider's get runs once per call, in field order. Whether two connections share a
    // client or handler therefore depends on how those providers are bound. sessionId is passed
    // through without any check.
    return newInstance(sessionId, okHttpClientProvider.get(), serverEnvironmentProvider.get(), webSocketUrlProvider.get(), reconnectHandlerProvider.get());
  }

  public static AiTranscriptionWebSocketConnectionImpl_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<WebSocketUrlProvider> webSocketUrlProvider,
      Provider<ReconnectHandler> reconnectHandlerProvider) {
    return new AiTranscriptionWebSocketConnectionImpl_Factory(okHttpClientProvider, serverEnvironmentProvider, webSocketUrlProvider, reconnectHandlerProvider);
  }

  public static AiTranscriptionWebSocketConnectionImpl newInstance(String sessionId,
      OkHttpClient okHttpClient, ServerEnvironment serverEnvironment,
      WebSocketUrlProvider webSocketUrlProvider, ReconnectHandler reconnectHandler) {
    // This argument order must match the connection constructor's parameter list exactly.
    return new AiTranscriptionWebSocketConnectionImpl(sessionId, okHttpClient, serverEnvironment, webSocketUrlProvider, reconnectHandler);
  }
}
