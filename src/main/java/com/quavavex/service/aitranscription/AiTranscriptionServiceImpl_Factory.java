/*
 * Creates AiTranscriptionServiceImpl objects from a session id given by the caller plus a
 * connection factory taken from the stored provider. Because get takes an argument, this class
 * implements no Factory interface.
 */
package com.quavavex.service.aitranscription;

import dagger.internal.Provider;

public final class AiTranscriptionServiceImpl_Factory {
  private final Provider<AiTranscriptionWebSocketConnection.Factory> connectionFactoryProvider;

  private AiTranscriptionServiceImpl_Factory(
      Provider<AiTranscriptionWebSocketConnection.Factory> connectionFactoryProvider) {
    this.connectionFactoryProvider = connectionFactoryProvider;
  }

  public AiTranscriptionServiceImpl get(String sessionId) {
    // A connection factory is requested from the provider on every call, and sessionId is
    // forwarded without any check here.
    return newInstance(sessionId, connectionFactoryProvider.get());
  }

  public static AiTranscriptionServiceImpl_Factory create(
      Provider<AiTranscriptionWebSocketConnection.Factory> connectionFactoryProvider) {
    return new AiTranscriptionServiceImpl_Factory(connectionFactoryProvider);
  }

  public static AiTranscriptionServiceImpl newInstance(String sessionId,
      AiTranscriptionWebSocketConnection.Factory connectionFactory) {
    return new AiTranscriptionServiceImpl(sessionId, connectionFactory);
  }
}
