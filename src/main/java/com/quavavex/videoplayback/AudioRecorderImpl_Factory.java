/*
 * Builds AudioRecorderImpl objects from providers of an Android Context and a coroutine
 * DispatcherProvider. create wraps the two providers, and get resolves both, context first, and
 * hands them to newInstance, which invokes the constructor.
 */
package com.quavavex.videoplayback;

import android.content.Context;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioRecorderImpl_Factory implements Factory<AudioRecorderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private AudioRecorderImpl_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AudioRecorderImpl get() {
    // Every call resolves both providers again; newInstance is the path for callers that already
    // hold a Context and a DispatcherProvider.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static AudioRecorderImpl_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AudioRecorderImpl_Factory(contextProvider, dispatcherProvider);
  }

  public static AudioRecorderImpl newInstance(Context context, DispatcherProvider dispatcherProvider) {
    return new AudioRecorderImpl(context, dispatcherProvider);
  }
}
