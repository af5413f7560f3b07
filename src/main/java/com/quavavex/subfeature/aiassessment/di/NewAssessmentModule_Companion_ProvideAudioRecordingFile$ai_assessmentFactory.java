/*
 * Supplies the audio recording File to Dagger by handing a Context from its provider to the
 * companion module method and rejecting a null result; get() serves injection at runtime, while
 * the static methods let callers build the factory or call the provision directly.
 */
package com.quavavex.subfeature.aiassessment.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

public final class NewAssessmentModule_Companion_ProvideAudioRecordingFile$ai_assessmentFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  private NewAssessmentModule_Companion_ProvideAudioRecordingFile$ai_assessmentFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideAudioRecordingFile$ai_assessment(contextProvider.get());
  }

  public static NewAssessmentModule_Companion_ProvideAudioRecordingFile$ai_assessmentFactory create(
      Provider<Context> contextProvider) {
    return new NewAssessmentModule_Companion_ProvideAudioRecordingFile$ai_assessmentFactory(contextProvider);
  }

  public static File provideAudioRecordingFile$ai_assessment(Context context) {
    // Throws NullPointerException if the module method returns null, since this binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(NewAssessmentModule.Companion.provideAudioRecordingFile$ai_assessment(context));
  }
}
