/*
 * Creates AgoraVideoPlatform instances by combining injected dependencies with per-session values
 * supplied at call time. The factory stores providers for the Context, DispatcherProvider,
 * observer and scale-type mapper. get() takes the Agora app id, channel name, raw token and video
 * settings as arguments, resolves the four providers and passes everything to newInstance in the
 * constructor's order.
 */
package com.quavavex.video.api.agora;

import android.content.Context;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.videosession.AgoraUserVideoConfigOptions;

import dagger.internal.Provider;

/**
 * Does not implement Factory, because get() needs call-time arguments that the graph cannot supply
 * on its own.
 */
public final class AgoraVideoPlatform_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AgoraVideoPlatformObserver> videoPlatformObserverProvider;

  private final Provider<AgoraStreamScaleTypeMapper> scaleTypeMapperProvider;

  private AgoraVideoPlatform_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AgoraVideoPlatformObserver> videoPlatformObserverProvider,
      Provider<AgoraStreamScaleTypeMapper> scaleTypeMapperProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.videoPlatformObserverProvider = videoPlatformObserverProvider;
    this.scaleTypeMapperProvider = scaleTypeMapperProvider;
  }

  /**
   * The scale-type mapper is fetched after the four caller arguments because newInstance, like the
   * constructor, takes it last. The strings and settings are forwarded without any checks.
   */
  public AgoraVideoPlatform get(String agoraAppId, String channelName, String rawToken,
      AgoraUserVideoConfigOptions settings) {
    return newInstance(contextProvider.get(), dispatcherProvider.get(), videoPlatformObserverProvider.get(), agoraAppId, channelName, rawToken, settings, scaleTypeMapperProvider.get());
  }

  public static AgoraVideoPlatform_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AgoraVideoPlatformObserver> videoPlatformObserverProvider,
      Provider<AgoraStreamScaleTypeMapper> scaleTypeMapperProvider) {
    return new AgoraVideoPlatform_Factory(contextProvider, dispatcherProvider, videoPlatformObserverProvider, scaleTypeMapperProvider);
  }

  /**
   * Parameter order differs from create(): the four call-time values sit between the observer and
   * the mapper. Three of them are adjacent Strings, so swapping agoraAppId, channelName or
   * rawToken would still compile while misrouting the values.
   */
  public static AgoraVideoPlatform newInstance(Context context, DispatcherProvider dispatcherProvider,
      AgoraVideoPlatformObserver videoPlatformObserver, String agoraAppId, String channelName,
      String rawToken, AgoraUserVideoConfigOptions settings,
      AgoraStreamScaleTypeMapper scaleTypeMapper) {
    return new AgoraVideoPlatform(context, dispatcherProvider, videoPlatformObserver, agoraAppId, channelName, rawToken, settings, scaleTypeMapper);
  }
}
