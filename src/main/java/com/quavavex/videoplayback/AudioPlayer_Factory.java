/*
 * Builds AudioPlayer objects from an Android Context provider and an AuthedHeadersProvider
 * provider. create stores both, and get resolves them in constructor order and passes them to
 * newInstance, which can also be called directly.
 */
package com.quavavex.videoplayback;

import android.content.Context;

import com.quavavex.network.AuthedHeadersProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioPlayer_Factory implements Factory<AudioPlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthedHeadersProvider> headersProvider;

  private AudioPlayer_Factory(Provider<Context> contextProvider,
      Provider<AuthedHeadersProvider> headersProvider) {
    this.contextProvider = contextProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public AudioPlayer get() {
    // The context and headers provider are fetched anew on each call; which Context is bound is
    // decided outside this class.
    return newInstance(contextProvider.get(), headersProvider.get());
  }

  public static AudioPlayer_Factory create(Provider<Context> contextProvider,
      Provider<AuthedHeadersProvider> headersProvider) {
    return new AudioPlayer_Factory(contextProvider, headersProvider);
  }

  public static AudioPlayer newInstance(Context context, AuthedHeadersProvider headersProvider) {
    return new AudioPlayer(context, headersProvider);
  }
}
