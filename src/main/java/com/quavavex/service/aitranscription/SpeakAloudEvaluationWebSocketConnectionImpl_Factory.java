/*
 * Creates SpeakAloudEvaluationWebSocketConnectionImpl objects by combining four strings given by
 * the caller (session id, domain, user id and challenge) with five collaborators held as
 * providers. Those collaborators are the HTTP client, the server environment, the WebSocket URL
 * provider, the reconnect handler and the auth role provider. get resolves every provider at call
 * time and passes the results after the strings to newInstance. newInstance forwards all nine
 * values to the constructor in that same order. The constructor is private, so create is the way
 * to build the factory.
 */
package com.quavavex.service.aitranscription;

import com.quavavex.environment.ServerEnvironment;
import com.quavavex.network.websocket.ReconnectHandler;
import com.quavavex.network.websocket.WebSocketUrlProvider;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class SpeakAloudEvaluationWebSocketConnectionImpl_Factory {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private final Provider<WebSocketUrlProvider> webSocketUrlProvider;

  private final Provider<ReconnectHandler> reconnectHandlerProvider;

  /**
   * This dependency is the one beyond the four shared with
   * AiTranscriptionWebSocketConnectionImpl_Factory, and it comes last in every parameter list
   * here.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private SpeakAloudEvaluationWebSocketConnectionImpl_Factory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<WebSocketUrlProvider> webSocketUrlProvider,
      Provider<ReconnectHandler> reconnectHandlerProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
    this.webSocketUrlProvider = webSocketUrlProvider;
    this.reconnectHandlerProvider = reconnectHandlerProvider;
    this.authRoleProvider = authRoleProvider;
  }

  public SpeakAloudEvaluationWebSocketConnectionImpl get(String sessionId, String domain,
      String userId, String challenge) {
    // No argument is checked here. Each provider is queried once per call, so what two connections
    // share depends on how those providers are bound.
    return newInstance(sessionId, domain, userId, challenge, okHttpClientProvider.get(), serverEnvironmentProvider.get(), webSocketUrlProvider.get(), reconnectHandlerProvider.get(), authRoleProvider.get());
  }

  public static SpeakAloudEvaluationWebSocketConnectionImpl_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<WebSocketUrlProvider> webSocketUrlProvider,
      Provider<ReconnectHandler> reconnectHandlerProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    return new SpeakAloudEvaluationWebSocketConnectionImpl_Factory(okHttpClientProvider, serverEnvironmentProvider, webSocketUrlProvider, reconnectHandlerProvider, authRoleProvider);
  }

  public static SpeakAloudEvaluationWebSocketConnectionImpl newInstance(String sessionId, String domain,
      String userId, String challenge, OkHttpClient okHttpClient,
      ServerEnvironment serverEnvironment, WebSocketUrlProvider webSocketUrlProvider,
      ReconnectHandler reconnectHandler, AuthRoleProvider authRoleProvider) {
    // The four String parameters lead in sessionId, domain, userId, challenge order. A swap would
    // still compile, so keep this order matched to the constructor.
    return new SpeakAloudEvaluationWebSocketConnectionImpl(sessionId, domain, userId, challenge, okHttpClient, serverEnvironment, webSocketUrlProvider, reconnectHandler, authRoleProvider);
  }
}
