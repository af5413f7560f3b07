/*
 * Creates GetLessonV2HistoryUseCase objects from a DispatcherProvider, the UserSessionManager, and
 * the lesson, tutor and lesson participant repositories. The dispatcher comes first in every
 * parameter list here, matching the use case constructor. The constructor and create only store
 * the five providers. Each time get() runs, it resolves them in that order and hands them to
 * newInstance.
 */
package com.quavavex.feature.lessonhistory;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLessonV2HistoryUseCase_Factory implements Factory<GetLessonV2HistoryUseCase> {
  /**
   * Field order mirrors the constructor parameters and the order in which get() reads the
   * providers.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  public GetLessonV2HistoryUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
  }

  @Override
  public GetLessonV2HistoryUseCase get() {
    // Java evaluates these arguments left to right, so the dispatcher provider is queried first
    // and the participant repository provider last. No result is cached between calls.
    return newInstance(dispatcherProvider.get(), userSessionManagerProvider.get(), lessonV2RepositoryProvider.get(), tutorRepositoryProvider.get(), lessonParticipantRepositoryProvider.get());
  }

  public static GetLessonV2HistoryUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    return new GetLessonV2HistoryUseCase_Factory(dispatcherProvider, userSessionManagerProvider, lessonV2RepositoryProvider, tutorRepositoryProvider, lessonParticipantRepositoryProvider);
  }

  /**
   * Callers that already hold the five dependencies can use this to construct the use case without
   * providers.
   */
  public static GetLessonV2HistoryUseCase newInstance(DispatcherProvider dispatcherProvider,
      UserSessionManager userSessionManager, LessonV2Repository lessonV2Repository,
      TutorRepository tutorRepository,
      LessonParticipantRepository lessonParticipantRepository) {
    return new GetLessonV2HistoryUseCase(dispatcherProvider, userSessionManager, lessonV2Repository, tutorRepository, lessonParticipantRepository);
  }
}
