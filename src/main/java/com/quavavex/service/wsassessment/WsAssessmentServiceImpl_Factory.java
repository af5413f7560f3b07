/*
 * Creates WsAssessmentServiceImpl objects from a caller-supplied string, a
 * WsAssessmentConnection.Factory and Moshi. The service receives a connection factory rather than
 * a ready connection. get(value) fetches both injected values and forwards them, with the string
 * first, to newInstance.
 */
package com.quavavex.service.wsassessment;

import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WsAssessmentServiceImpl_Factory {
  private final Provider<WsAssessmentConnection.Factory> wsAssessmentConnectionFactoryProvider;

  private final Provider<Moshi> moshiProvider;

  private WsAssessmentServiceImpl_Factory(
      Provider<WsAssessmentConnection.Factory> wsAssessmentConnectionFactoryProvider,
      Provider<Moshi> moshiProvider) {
    this.wsAssessmentConnectionFactoryProvider = wsAssessmentConnectionFactoryProvider;
    this.moshiProvider = moshiProvider;
  }

  public WsAssessmentServiceImpl get(String value) {
    // The string comes from the caller on each call, while the connection factory and Moshi are
    // drawn from their providers every time.
    return newInstance(value, wsAssessmentConnectionFactoryProvider.get(), moshiProvider.get());
  }

  public static WsAssessmentServiceImpl_Factory create(
      Provider<WsAssessmentConnection.Factory> wsAssessmentConnectionFactoryProvider,
      Provider<Moshi> moshiProvider) {
    return new WsAssessmentServiceImpl_Factory(wsAssessmentConnectionFactoryProvider, moshiProvider);
  }

  public static WsAssessmentServiceImpl newInstance(String value,
      WsAssessmentConnection.Factory wsConnectionFactory, Moshi moshi) {
    return new WsAssessmentServiceImpl(value, wsConnectionFactory, moshi);
  }
}
