/*
 * Builds TencentSpeechRecognizer objects for Dagger from three stored providers: an Android
 * Context, a dispatcher and a Moshi instance, passed to the recognizer constructor in that order.
 */
package com.quavavex.settings.discovery.ielts.util;

import android.content.Context;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TencentSpeechRecognizer_Factory implements Factory<TencentSpeechRecognizer> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Only the providers are stored, so none of the three dependencies is created before get().
   */
  private TencentSpeechRecognizer_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public TencentSpeechRecognizer get() {
    // Each call yields a separate recognizer. The Moshi and Context it receives are shared with
    // other recognizers only if their providers return the same objects.
    return newInstance(contextProvider.get(), dispatcherProvider.get(), moshiProvider.get());
  }

  public static TencentSpeechRecognizer_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Moshi> moshiProvider) {
    return new TencentSpeechRecognizer_Factory(contextProvider, dispatcherProvider, moshiProvider);
  }

  /**
   * Passes context, dispatcher and Moshi in the order the recognizer constructor takes them.
   */
  public static TencentSpeechRecognizer newInstance(Context context,
      DispatcherProvider dispatcherProvider, Moshi moshi) {
    return new TencentSpeechRecognizer(context, dispatcherProvider, moshi);
  }
}
