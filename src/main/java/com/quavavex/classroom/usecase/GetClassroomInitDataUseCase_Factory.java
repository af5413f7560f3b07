/*
 * Creates GetClassroomInitDataUseCase objects from a lesson repository, a lesson participant
 * repository and a dispatcher provider. The private constructor leaves create as the only way to
 * get a factory. get then resolves the three providers in turn and passes the results to
 * newInstance, which calls the constructor and returns a new use case each time.
 */
package com.quavavex.classroom.usecase;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetClassroomInitDataUseCase_Factory implements Factory<GetClassroomInitDataUseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<LessonParticipantRepository> participantRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Stores the three providers without calling any of them.
   */
  private GetClassroomInitDataUseCase_Factory(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<LessonParticipantRepository> participantRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.participantRepositoryProvider = participantRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetClassroomInitDataUseCase get() {
    // The order is lesson repository, participant repository, then dispatcher, and it must match
    // newInstance and the constructor.
    return newInstance(lessonV2RepositoryProvider.get(), participantRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetClassroomInitDataUseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<LessonParticipantRepository> participantRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetClassroomInitDataUseCase_Factory(lessonV2RepositoryProvider, participantRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static entry point for building the use case from dependencies that are already resolved.
   */
  public static GetClassroomInitDataUseCase newInstance(LessonV2Repository lessonV2Repository,
      LessonParticipantRepository participantRepository, DispatcherProvider dispatcherProvider) {
    return new GetClassroomInitDataUseCase(lessonV2Repository, participantRepository, dispatcherProvider);
  }
}
