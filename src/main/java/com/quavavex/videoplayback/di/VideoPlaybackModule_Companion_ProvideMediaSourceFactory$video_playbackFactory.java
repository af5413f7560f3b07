/*
 * Supplies a MediaSource.Factory to Dagger by resolving a MediaSourceFactoryProvider and passing
 * it to the VideoPlaybackModule companion provider method. get() resolves the dependency only when
 * a factory is requested, then delegates to the static method, which callers holding a provider
 * already can also call directly.
 */
package com.quavavex.videoplayback.di;

import androidx.media3.exoplayer.source.MediaSource;

import com.quavavex.videoplayback.MediaSourceFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VideoPlaybackModule_Companion_ProvideMediaSourceFactory$video_playbackFactory implements Factory<MediaSource.Factory> {
  private final Provider<MediaSourceFactoryProvider> providerProvider;

  private VideoPlaybackModule_Companion_ProvideMediaSourceFactory$video_playbackFactory(
      Provider<MediaSourceFactoryProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public MediaSource.Factory get() {
    // Nothing is cached here: each get() asks the provider again and re-runs the module method.
    return provideMediaSourceFactory$video_playback(providerProvider.get());
  }

  public static VideoPlaybackModule_Companion_ProvideMediaSourceFactory$video_playbackFactory create(
      Provider<MediaSourceFactoryProvider> providerProvider) {
    return new VideoPlaybackModule_Companion_ProvideMediaSourceFactory$video_playbackFactory(providerProvider);
  }

  public static MediaSource.Factory provideMediaSourceFactory$video_playback(
      MediaSourceFactoryProvider provider) {
    // A null from the module method throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(VideoPlaybackModule.Companion.provideMediaSourceFactory$video_playback(provider));
  }
}
