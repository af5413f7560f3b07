/*
 * Supplies a java.io.File by passing a Context from its provider to the module companion's
 * provideAudioRecordingFile$pronunciation function, once per get call.
 */
package com.quavavex.feature.pronunciation.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

public final class PronunciationModule_Companion_ProvideAudioRecordingFile$pronunciationFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  private PronunciationModule_Companion_ProvideAudioRecordingFile$pronunciationFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideAudioRecordingFile$pronunciation(contextProvider.get());
  }

  public static PronunciationModule_Companion_ProvideAudioRecordingFile$pronunciationFactory create(
      Provider<Context> contextProvider) {
    return new PronunciationModule_Companion_ProvideAudioRecordingFile$pronunciationFactory(contextProvider);
  }

  public static File provideAudioRecordingFile$pronunciation(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module function returns null,
    // so callers of get never receive a null File; a non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(PronunciationModule.Companion.provideAudioRecordingFile$pronunciation(context));
  }
}
