/*
 * Supplies AudioRecorderUtil objects for Dagger, each built from the Android Context that one
 * stored provider returns.
 */
package com.quavavex.settings.discovery.ielts.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioRecorderUtil_Factory implements Factory<AudioRecorderUtil> {
  private final Provider<Context> contextProvider;

  private AudioRecorderUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioRecorderUtil get() {
    // A new recorder utility is created on every call, using whichever Context the bound provider
    // returns.
    return newInstance(contextProvider.get());
  }

  public static AudioRecorderUtil_Factory create(Provider<Context> contextProvider) {
    return new AudioRecorderUtil_Factory(contextProvider);
  }

  public static AudioRecorderUtil newInstance(Context context) {
    return new AudioRecorderUtil(context);
  }
}
