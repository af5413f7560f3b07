/*
 * Builds OpenTokPublisherListener objects for Dagger's Factory interface from two providers: a
 * coroutine dispatcher provider and an OpenTok error code mapper. Callers get the factory through
 * create and then call get, which resolves both providers and hands the results to newInstance.
 * newInstance can also be called directly with instances the caller already holds.
 */
package com.quavavex.video.api.opentok;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenTokPublisherListener_Factory implements Factory<OpenTokPublisherListener> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<OpentokErrorCodeMapper> errorCodeMapperProvider;

  private OpenTokPublisherListener_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<OpentokErrorCodeMapper> errorCodeMapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.errorCodeMapperProvider = errorCodeMapperProvider;
  }

  @Override
  public OpenTokPublisherListener get() {
    // Each call resolves both providers again, dispatcher first and mapper second, in the
    // constructor's argument order.
    return newInstance(dispatcherProvider.get(), errorCodeMapperProvider.get());
  }

  public static OpenTokPublisherListener_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<OpentokErrorCodeMapper> errorCodeMapperProvider) {
    return new OpenTokPublisherListener_Factory(dispatcherProvider, errorCodeMapperProvider);
  }

  public static OpenTokPublisherListener newInstance(DispatcherProvider dispatcherProvider,
      OpentokErrorCodeMapper errorCodeMapper) {
    return new OpenTokPublisherListener(dispatcherProvider, errorCodeMapper);
  }
}
