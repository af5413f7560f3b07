/*
 * Produces UpdateVideoStreamIdUseCase objects. create records a provider for the dispatcher
 * provider and one for the lesson participant repository, and each get resolves both and forwards
 * them to newInstance for the constructor call. It has the same shape as the caption and heart
 * beat factories and differs only in the type it builds.
 */
package com.quavavex.classroom.usecase;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateVideoStreamIdUseCase_Factory implements Factory<UpdateVideoStreamIdUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  private UpdateVideoStreamIdUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
  }

  @Override
  public UpdateVideoStreamIdUseCase get() {
    // Resolves the dispatcher provider before the repository and builds a new use case on each
    // call, with no caching.
    return newInstance(dispatcherProvider.get(), lessonParticipantRepositoryProvider.get());
  }

  public static UpdateVideoStreamIdUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    return new UpdateVideoStreamIdUseCase_Factory(dispatcherProvider, lessonParticipantRepositoryProvider);
  }

  /**
   * Static, so a caller holding real dependencies can construct the use case without wrapping them
   * in providers.
   */
  public static UpdateVideoStreamIdUseCase newInstance(DispatcherProvider dispatcherProvider,
      LessonParticipantRepository lessonParticipantRepository) {
    return new UpdateVideoStreamIdUseCase(dispatcherProvider, lessonParticipantRepository);
  }
}
