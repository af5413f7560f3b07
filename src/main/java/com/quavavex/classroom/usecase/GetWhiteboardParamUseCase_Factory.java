/*
 * Makes GetWhiteboardParamUseCase objects from a dispatcher provider and a lesson participant
 * repository. create keeps both providers, get resolves them on each call, and newInstance calls
 * the constructor to return a new use case.
 */
package com.quavavex.classroom.usecase;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetWhiteboardParamUseCase_Factory implements Factory<GetWhiteboardParamUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  /**
   * Private; stores the providers without using them.
   */
  private GetWhiteboardParamUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
  }

  @Override
  public GetWhiteboardParamUseCase get() {
    // The dispatcher goes first and the participant repository second, the same order the
    // constructor takes.
    return newInstance(dispatcherProvider.get(), lessonParticipantRepositoryProvider.get());
  }

  public static GetWhiteboardParamUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    return new GetWhiteboardParamUseCase_Factory(dispatcherProvider, lessonParticipantRepositoryProvider);
  }

  /**
   * Direct construction from dependencies already in hand.
   */
  public static GetWhiteboardParamUseCase newInstance(DispatcherProvider dispatcherProvider,
      LessonParticipantRepository lessonParticipantRepository) {
    return new GetWhiteboardParamUseCase(dispatcherProvider, lessonParticipantRepository);
  }
}
