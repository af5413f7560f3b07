/*
 * Builds LessonTranscriptForLessonDataLoader objects for dependency injection from a single lesson
 * transcript repository provider. create stores the provider; each get() fetches the repository at
 * that moment and passes it to newInstance, producing a new loader per call.
 */
package com.quavavex.subfeature.lessonhistory;

import com.quavavex.data.lessontranscript.LessonTranscriptRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LessonTranscriptForLessonDataLoader_Factory implements Factory<LessonTranscriptForLessonDataLoader> {
  private final Provider<LessonTranscriptRepository> lessonTranscriptRepositoryProvider;

  // Private; only create builds the factory, and the provider is not called until get().
  private LessonTranscriptForLessonDataLoader_Factory(
      Provider<LessonTranscriptRepository> lessonTranscriptRepositoryProvider) {
    this.lessonTranscriptRepositoryProvider = lessonTranscriptRepositoryProvider;
  }

  @Override
  public LessonTranscriptForLessonDataLoader get() {
    // No instance is cached, so two get() calls give two separate loaders, even when both receive
    // the same repository.
    return newInstance(lessonTranscriptRepositoryProvider.get());
  }

  public static LessonTranscriptForLessonDataLoader_Factory create(
      Provider<LessonTranscriptRepository> lessonTranscriptRepositoryProvider) {
    return new LessonTranscriptForLessonDataLoader_Factory(lessonTranscriptRepositoryProvider);
  }

  public static LessonTranscriptForLessonDataLoader newInstance(
      LessonTranscriptRepository lessonTranscriptRepository) {
    return new LessonTranscriptForLessonDataLoader(lessonTranscriptRepository);
  }
}
