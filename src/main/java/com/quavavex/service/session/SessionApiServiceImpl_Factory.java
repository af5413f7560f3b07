/*
 * Builds SessionApiServiceImpl objects for Dagger's dependency graph from three providers: a
 * GenericApiService, a ResponseBodyConverter and a SessionApi. The graph calls create once with
 * the providers, and each later get pulls one value from every provider and passes them to
 * newInstance, which runs the constructor. Code outside the graph can call newInstance directly
 * with ready-made values.
 */
package com.quavavex.service.session;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionApiServiceImpl_Factory implements Factory<SessionApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<SessionApi> sessionApiProvider;

  private SessionApiServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<SessionApi> sessionApiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.sessionApiProvider = sessionApiProvider;
  }

  @Override
  public SessionApiServiceImpl get() {
    // Every get calls all three providers again and always constructs a new SessionApiServiceImpl,
    // so whether the dependencies are shared depends only on how the providers are scoped.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), sessionApiProvider.get());
  }

  public static SessionApiServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<SessionApi> sessionApiProvider) {
    return new SessionApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, sessionApiProvider);
  }

  public static SessionApiServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, SessionApi sessionApi) {
    return new SessionApiServiceImpl(genericApi, responseBodyConverter, sessionApi);
  }
}
