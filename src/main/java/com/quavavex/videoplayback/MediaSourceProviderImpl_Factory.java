/*
 * Builds MediaSourceProviderImpl from a provider of the media3 ExoPlayer MediaSource.Factory;
 * create wraps the provider, and get resolves it and passes it to newInstance.
 */
package com.quavavex.videoplayback;

import androidx.media3.exoplayer.source.MediaSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaSourceProviderImpl_Factory implements Factory<MediaSourceProviderImpl> {
  private final Provider<MediaSource.Factory> mediaSourceFactoryProvider;

  private MediaSourceProviderImpl_Factory(
      Provider<MediaSource.Factory> mediaSourceFactoryProvider) {
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
  }

  @Override
  public MediaSourceProviderImpl get() {
    // The MediaSource.Factory is requested from its provider on each call, so this class does not
    // decide whether instances share one.
    return newInstance(mediaSourceFactoryProvider.get());
  }

  public static MediaSourceProviderImpl_Factory create(
      Provider<MediaSource.Factory> mediaSourceFactoryProvider) {
    return new MediaSourceProviderImpl_Factory(mediaSourceFactoryProvider);
  }

  public static MediaSourceProviderImpl newInstance(MediaSource.Factory mediaSourceFactory) {
    return new MediaSourceProviderImpl(mediaSourceFactory);
  }
}
