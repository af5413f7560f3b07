/*
 * Creates RaiseHandUseCase objects from a dispatcher provider and a lesson participant repository.
 * create stores both providers, get resolves them on each call, and newInstance runs the
 * constructor, so every get call returns a new use case rather than a shared one.
 */
package com.quavavex.classroom.usecase;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RaiseHandUseCase_Factory implements Factory<RaiseHandUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  /**
   * Private so the factory is made only through create; the providers stay unresolved here.
   */
  private RaiseHandUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
  }

  @Override
  public RaiseHandUseCase get() {
    // The dispatcher is passed before the participant repository, matching the constructor.
    return newInstance(dispatcherProvider.get(), lessonParticipantRepositoryProvider.get());
  }

  public static RaiseHandUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    return new RaiseHandUseCase_Factory(dispatcherProvider, lessonParticipantRepositoryProvider);
  }

  /**
   * Builds the use case straight from ready dependencies, skipping the providers.
   */
  public static RaiseHandUseCase newInstance(DispatcherProvider dispatcherProvider,
      LessonParticipantRepository lessonParticipantRepository) {
    return new RaiseHandUseCase(dispatcherProvider, lessonParticipantRepository);
  }
}
