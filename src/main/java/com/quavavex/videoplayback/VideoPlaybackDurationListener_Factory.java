/*
 * Builds VideoPlaybackDurationListener objects from a provider of a kotlinx CoroutineScope and a
 * provider of a DispatcherProvider. create stores both providers, and get resolves them, scope
 * first, and passes them to newInstance, which calls the constructor.
 */
package com.quavavex.videoplayback;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class VideoPlaybackDurationListener_Factory implements Factory<VideoPlaybackDurationListener> {
  /**
   * Supplies the CoroutineScope passed as the constructor's first argument. The field name calls
   * it the application scope, but this class only passes along whatever the provider returns.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private VideoPlaybackDurationListener_Factory(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VideoPlaybackDurationListener get() {
    return newInstance(applicationScopeProvider.get(), dispatcherProvider.get());
  }

  public static VideoPlaybackDurationListener_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new VideoPlaybackDurationListener_Factory(applicationScopeProvider, dispatcherProvider);
  }

  public static VideoPlaybackDurationListener newInstance(CoroutineScope applicationScope,
      DispatcherProvider dispatcherProvider) {
    return new VideoPlaybackDurationListener(applicationScope, dispatcherProvider);
  }
}
