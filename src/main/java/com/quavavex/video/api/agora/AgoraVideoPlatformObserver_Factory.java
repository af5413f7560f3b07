/*
 * Supplies AgoraVideoPlatformObserver objects built from a DispatcherProvider and a
 * TranscriptUtil, each held in a Provider. create() captures both providers. get() resolves them
 * in constructor order and calls newInstance, which invokes the observer's constructor, so each
 * call produces a new observer.
 */
package com.quavavex.video.api.agora;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgoraVideoPlatformObserver_Factory implements Factory<AgoraVideoPlatformObserver> {
  /**
   * Field named after the dependency type: it is a Provider wrapping a DispatcherProvider,
   * unwrapped with get() on each call.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<TranscriptUtil> transcriptUtilProvider;

  private AgoraVideoPlatformObserver_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<TranscriptUtil> transcriptUtilProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.transcriptUtilProvider = transcriptUtilProvider;
  }

  @Override
  public AgoraVideoPlatformObserver get() {
    return newInstance(dispatcherProvider.get(), transcriptUtilProvider.get());
  }

  public static AgoraVideoPlatformObserver_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TranscriptUtil> transcriptUtilProvider) {
    return new AgoraVideoPlatformObserver_Factory(dispatcherProvider, transcriptUtilProvider);
  }

  public static AgoraVideoPlatformObserver newInstance(DispatcherProvider dispatcherProvider,
      TranscriptUtil transcriptUtil) {
    return new AgoraVideoPlatformObserver(dispatcherProvider, transcriptUtil);
  }
}
