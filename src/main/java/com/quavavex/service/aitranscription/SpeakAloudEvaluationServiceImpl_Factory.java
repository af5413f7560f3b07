/*
 * Creates SpeakAloudEvaluationServiceImpl objects from four strings given by the caller (session
 * id, domain, user id and challenge). It adds a connection factory that is taken from the stored
 * provider on each get call.
 */
package com.quavavex.service.aitranscription;

import dagger.internal.Provider;

public final class SpeakAloudEvaluationServiceImpl_Factory {
  private final Provider<SpeakAloudEvaluationWebSocketConnection.Factory> connectionFactoryProvider;

  private SpeakAloudEvaluationServiceImpl_Factory(
      Provider<SpeakAloudEvaluationWebSocketConnection.Factory> connectionFactoryProvider) {
    this.connectionFactoryProvider = connectionFactoryProvider;
  }

  public SpeakAloudEvaluationServiceImpl get(String sessionId, String domain, String userId,
      String challenge) {
    return newInstance(sessionId, domain, userId, challenge, connectionFactoryProvider.get());
  }

  public static SpeakAloudEvaluationServiceImpl_Factory create(
      Provider<SpeakAloudEvaluationWebSocketConnection.Factory> connectionFactoryProvider) {
    return new SpeakAloudEvaluationServiceImpl_Factory(connectionFactoryProvider);
  }

  public static SpeakAloudEvaluationServiceImpl newInstance(String sessionId, String domain,
      String userId, String challenge,
      SpeakAloudEvaluationWebSocketConnection.Factory connectionFactory) {
    // All four leading parameters are String, so the compiler cannot catch a swapped order. Keep
    // them matched to the constructor's declaration exactly.
    return new SpeakAloudEvaluationServiceImpl(sessionId, domain, userId, challenge, connectionFactory);
  }
}
