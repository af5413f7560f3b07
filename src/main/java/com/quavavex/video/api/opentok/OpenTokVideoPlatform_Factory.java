/*
 * Creates OpenTokVideoPlatform instances that combine injected dependencies with three strings the
 * caller supplies at creation time. Unlike the other factories here, it does not implement
 * Factory, because its get method takes apiKey, sid and token as arguments instead of having no
 * parameters. The context, dispatcher provider, observer and scale type mapper come from providers
 * stored by create.
 */
package com.quavavex.video.api.opentok;

import android.content.Context;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Provider;

public final class OpenTokVideoPlatform_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<OpenTokVideoPlatformObserver> videoPlatformObserverProvider;

  private final Provider<OpenTokStreamScaleTypeMapper> scaleTypeMapperProvider;

  private OpenTokVideoPlatform_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<OpenTokVideoPlatformObserver> videoPlatformObserverProvider,
      Provider<OpenTokStreamScaleTypeMapper> scaleTypeMapperProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.videoPlatformObserverProvider = videoPlatformObserverProvider;
    this.scaleTypeMapperProvider = scaleTypeMapperProvider;
  }

  public OpenTokVideoPlatform get(String apiKey, String sid, String token) {
    // All four providers are resolved again on every call, alongside the caller's strings.
    return newInstance(contextProvider.get(), dispatcherProvider.get(), videoPlatformObserverProvider.get(), apiKey, sid, token, scaleTypeMapperProvider.get());
  }

  public static OpenTokVideoPlatform_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<OpenTokVideoPlatformObserver> videoPlatformObserverProvider,
      Provider<OpenTokStreamScaleTypeMapper> scaleTypeMapperProvider) {
    return new OpenTokVideoPlatform_Factory(contextProvider, dispatcherProvider, videoPlatformObserverProvider, scaleTypeMapperProvider);
  }

  public static OpenTokVideoPlatform newInstance(Context context, DispatcherProvider dispatcherProvider,
      OpenTokVideoPlatformObserver videoPlatformObserver, String apiKey, String sid, String token,
      OpenTokStreamScaleTypeMapper scaleTypeMapper) {
    // The three strings sit between the observer and the scale type mapper, matching the
    // constructor. Because they share the String type, swapping apiKey, sid or token would still
    // compile.
    return new OpenTokVideoPlatform(context, dispatcherProvider, videoPlatformObserver, apiKey, sid, token, scaleTypeMapper);
  }
}
