/*
 * Creates WsAssessmentConnectionImpl objects from one caller-supplied string plus five injected
 * services: Moshi, an AuthRoleProvider, a ReconnectHandler, a WebSocketFactory and a
 * ServerEnvironment. Unlike a plain Dagger Factory it has no no-argument get, since the string is
 * only known at the call site. The graph builds the factory with create. Callers then use
 * get(value) to combine that string with freshly fetched dependencies before newInstance calls the
 * constructor.
 */
package com.quavavex.service.wsassessment;

import com.quavavex.environment.ServerEnvironment;
import com.quavavex.network.websocket.ReconnectHandler;
import com.quavavex.network.websocket.WebSocketFactory;
import com.quavavex.user.AuthRoleProvider;
import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WsAssessmentConnectionImpl_Factory {
  private final Provider<Moshi> moshiProvider;

  // Despite its name, this field is a Provider of the AuthRoleProvider, not the role provider
  // itself.
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<ReconnectHandler> reconnectHandlerProvider;

  private final Provider<WebSocketFactory> webSocketFactoryProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private WsAssessmentConnectionImpl_Factory(Provider<Moshi> moshiProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ReconnectHandler> reconnectHandlerProvider,
      Provider<WebSocketFactory> webSocketFactoryProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    this.moshiProvider = moshiProvider;
    this.authRoleProvider = authRoleProvider;
    this.reconnectHandlerProvider = reconnectHandlerProvider;
    this.webSocketFactoryProvider = webSocketFactoryProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  public WsAssessmentConnectionImpl get(String value) {
    // The string is passed through untouched as the first constructor argument. All five providers
    // are queried again on every call, so each connection gets whatever those providers return at
    // that moment.
    return newInstance(value, moshiProvider.get(), authRoleProvider.get(), reconnectHandlerProvider.get(), webSocketFactoryProvider.get(), serverEnvironmentProvider.get());
  }

  public static WsAssessmentConnectionImpl_Factory create(Provider<Moshi> moshiProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ReconnectHandler> reconnectHandlerProvider,
      Provider<WebSocketFactory> webSocketFactoryProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    return new WsAssessmentConnectionImpl_Factory(moshiProvider, authRoleProvider, reconnectHandlerProvider, webSocketFactoryProvider, serverEnvironmentProvider);
  }

  public static WsAssessmentConnectionImpl newInstance(String value, Moshi moshi,
      AuthRoleProvider authRoleProvider, ReconnectHandler reconnectHandler,
      WebSocketFactory webSocketFactory, ServerEnvironment serverEnvironment) {
    // Parameter order here must track the WsAssessmentConnectionImpl constructor exactly.
    return new WsAssessmentConnectionImpl(value, moshi, authRoleProvider, reconnectHandler, webSocketFactory, serverEnvironment);
  }
}
