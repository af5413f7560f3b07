/*
 * Yields CancelLessonParticipantUseCase objects built from a dispatcher provider and a lesson
 * participant repository. create wraps the two providers, get resolves each of them on every call,
 * and newInstance runs the constructor, so no instance is cached here.
 */
package com.quavavex.classroom.usecase;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CancelLessonParticipantUseCase_Factory implements Factory<CancelLessonParticipantUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  /**
   * Records the providers only; resolving them is deferred to get.
   */
  private CancelLessonParticipantUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
  }

  @Override
  public CancelLessonParticipantUseCase get() {
    // The dispatcher is passed first and the participant repository second, matching the
    // constructor.
    return newInstance(dispatcherProvider.get(), lessonParticipantRepositoryProvider.get());
  }

  public static CancelLessonParticipantUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    return new CancelLessonParticipantUseCase_Factory(dispatcherProvider, lessonParticipantRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static CancelLessonParticipantUseCase newInstance(DispatcherProvider dispatcherProvider,
      LessonParticipantRepository lessonParticipantRepository) {
    return new CancelLessonParticipantUseCase(dispatcherProvider, lessonParticipantRepository);
  }
}
