/*
 * Builds WhiteboardTimelineApiServiceImpl objects for Dagger's object graph from three providers:
 * a GenericApiService, a ResponseBodyConverter and a WhiteboardTimelineApi. The graph obtains the
 * factory through create. Each get call then pulls one value from every provider and passes them
 * to newInstance, which calls the constructor.
 */
package com.quavavex.service.whiteboardtimeline;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhiteboardTimelineApiServiceImpl_Factory implements Factory<WhiteboardTimelineApiServiceImpl> {
  // These are held as providers rather than resolved values, so dependencies are fetched only when
  // get runs, not when the factory is created.
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<WhiteboardTimelineApi> whiteboardTimelineApiProvider;

  private WhiteboardTimelineApiServiceImpl_Factory(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<WhiteboardTimelineApi> whiteboardTimelineApiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.whiteboardTimelineApiProvider = whiteboardTimelineApiProvider;
  }

  @Override
  public WhiteboardTimelineApiServiceImpl get() {
    // Each call asks all three providers again and builds a new service. The result is not cached.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), whiteboardTimelineApiProvider.get());
  }

  public static WhiteboardTimelineApiServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<WhiteboardTimelineApi> whiteboardTimelineApiProvider) {
    return new WhiteboardTimelineApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, whiteboardTimelineApiProvider);
  }

  public static WhiteboardTimelineApiServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, WhiteboardTimelineApi whiteboardTimelineApi) {
    // Arguments go in the constructor's order, so a reordered or extended constructor must be
    // matched here and in get.
    return new WhiteboardTimelineApiServiceImpl(genericApi, responseBodyConverter, whiteboardTimelineApi);
  }
}
