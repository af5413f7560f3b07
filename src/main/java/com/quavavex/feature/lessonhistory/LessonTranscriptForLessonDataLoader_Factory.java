/*
 * Produces LessonTranscriptForLessonDataLoader instances from a single LessonTranscriptRepository
 * provider. It resolves the provider on each get() and passes the result to the loader constructor
 * through newInstance.
 */
package com.quavavex.feature.lessonhistory;

import com.quavavex.data.lessontranscript.LessonTranscriptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonTranscriptForLessonDataLoader_Factory implements Factory<LessonTranscriptForLessonDataLoader> {
  private final Provider<LessonTranscriptRepository> lessonTranscriptRepositoryProvider;

  public LessonTranscriptForLessonDataLoader_Factory(
      Provider<LessonTranscriptRepository> lessonTranscriptRepositoryProvider) {
    this.lessonTranscriptRepositoryProvider = lessonTranscriptRepositoryProvider;
  }

  @Override
  public LessonTranscriptForLessonDataLoader get() {
    // Returns a fresh loader per call. Whether loaders share one repository depends on the
    // provider supplied at construction.
    return newInstance(lessonTranscriptRepositoryProvider.get());
  }

  public static LessonTranscriptForLessonDataLoader_Factory create(
      Provider<LessonTranscriptRepository> lessonTranscriptRepositoryProvider) {
    return new LessonTranscriptForLessonDataLoader_Factory(lessonTranscriptRepositoryProvider);
  }

  /**
   * Direct route for callers that already have a repository and do not need a provider.
   */
  public static LessonTranscriptForLessonDataLoader newInstance(
      LessonTranscriptRepository lessonTranscriptRepository) {
    return new LessonTranscriptForLessonDataLoader(lessonTranscriptRepository);
  }
}
