/*
 * Builds LessonTranscriptApiServiceImpl for Dagger: get() fetches a LessonTranscriptApi from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.quavavex.service.lessontranscript;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonTranscriptApiServiceImpl_Factory implements Factory<LessonTranscriptApiServiceImpl> {
  private final Provider<LessonTranscriptApi> lessonTranscriptApiProvider;

  private LessonTranscriptApiServiceImpl_Factory(
      Provider<LessonTranscriptApi> lessonTranscriptApiProvider) {
    this.lessonTranscriptApiProvider = lessonTranscriptApiProvider;
  }

  @Override
  public LessonTranscriptApiServiceImpl get() {
    // Each call resolves the provider again and constructs a new service object. Whether the
    // LessonTranscriptApi inside it is shared depends on the provider given to create.
    return newInstance(lessonTranscriptApiProvider.get());
  }

  public static LessonTranscriptApiServiceImpl_Factory create(
      Provider<LessonTranscriptApi> lessonTranscriptApiProvider) {
    return new LessonTranscriptApiServiceImpl_Factory(lessonTranscriptApiProvider);
  }

  public static LessonTranscriptApiServiceImpl newInstance(LessonTranscriptApi lessonTranscriptApi) {
    return new LessonTranscriptApiServiceImpl(lessonTranscriptApi);
  }
}
