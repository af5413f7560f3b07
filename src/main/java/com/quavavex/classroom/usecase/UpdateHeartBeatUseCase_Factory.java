/*
 * Supplies UpdateHeartBeatUseCase objects. On each get call the two stored providers yield a
 * dispatcher provider and a lesson participant repository, and newInstance passes them to the use
 * case constructor. create is the only way to obtain a factory, and it resolves nothing until get.
 */
package com.quavavex.classroom.usecase;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateHeartBeatUseCase_Factory implements Factory<UpdateHeartBeatUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  private UpdateHeartBeatUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
  }

  @Override
  public UpdateHeartBeatUseCase get() {
    // Every call returns a new use case because newInstance always uses new; only the providers
    // decide whether the dependencies inside it are shared.
    return newInstance(dispatcherProvider.get(), lessonParticipantRepositoryProvider.get());
  }

  public static UpdateHeartBeatUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    return new UpdateHeartBeatUseCase_Factory(dispatcherProvider, lessonParticipantRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers when both dependencies are already at hand.
   */
  public static UpdateHeartBeatUseCase newInstance(DispatcherProvider dispatcherProvider,
      LessonParticipantRepository lessonParticipantRepository) {
    return new UpdateHeartBeatUseCase(dispatcherProvider, lessonParticipantRepository);
  }
}
