/*
 * Yields the LessonTranscriptApi binding from a Retrofit. get() takes a Retrofit from the stored
 * provider and passes it to the static method. That method calls LessonTranscriptModule.Companion
 * and checks the result for null.
 */
package com.quavavex.service.lessontranscript.di;

import com.quavavex.service.lessontranscript.LessonTranscriptApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LessonTranscriptModule_Companion_ProvideTranscriptionApi$lesson_transcriptFactory implements Factory<LessonTranscriptApi> {
  private final Provider<Retrofit> retrofitProvider;

  private LessonTranscriptModule_Companion_ProvideTranscriptionApi$lesson_transcriptFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LessonTranscriptApi get() {
    // The Retrofit is looked up only when a LessonTranscriptApi is requested, not when create
    // builds the factory, and again on every call.
    return provideTranscriptionApi$lesson_transcript(retrofitProvider.get());
  }

  public static LessonTranscriptModule_Companion_ProvideTranscriptionApi$lesson_transcriptFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LessonTranscriptModule_Companion_ProvideTranscriptionApi$lesson_transcriptFactory(retrofitProvider);
  }

  public static LessonTranscriptApi provideTranscriptionApi$lesson_transcript(Retrofit retrofit) {
    // A null result from the companion method raises NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(LessonTranscriptModule.Companion.provideTranscriptionApi$lesson_transcript(retrofit));
  }
}
