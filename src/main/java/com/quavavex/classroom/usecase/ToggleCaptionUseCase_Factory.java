/*
 * Builds ToggleCaptionUseCase objects for Dagger. create stores two providers, and each get call
 * pulls a dispatcher provider and a lesson participant repository from them and hands both to
 * newInstance, which runs the use case constructor. Nothing is looked up until get runs.
 */
package com.quavavex.classroom.usecase;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The only state is the two providers fixed at construction, so one factory can be shared and
 * asked for objects many times.
 */
public final class ToggleCaptionUseCase_Factory implements Factory<ToggleCaptionUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  private ToggleCaptionUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
  }

  @Override
  public ToggleCaptionUseCase get() {
    // Both providers are asked again on every call, and a new use case is always constructed;
    // whether the dependencies inside are reused depends only on the providers given to create.
    return newInstance(dispatcherProvider.get(), lessonParticipantRepositoryProvider.get());
  }

  public static ToggleCaptionUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    return new ToggleCaptionUseCase_Factory(dispatcherProvider, lessonParticipantRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the use case without
   * wrapping them in providers.
   */
  public static ToggleCaptionUseCase newInstance(DispatcherProvider dispatcherProvider,
      LessonParticipantRepository lessonParticipantRepository) {
    return new ToggleCaptionUseCase(dispatcherProvider, lessonParticipantRepository);
  }
}
