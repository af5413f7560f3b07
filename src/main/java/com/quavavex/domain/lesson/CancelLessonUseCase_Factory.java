/*
 * Supplies CancelLessonUseCase instances through Dagger's Factory interface, from providers for
 * the user session manager and the lesson participant repository. get() resolves both providers
 * and passes them to newInstance, which calls the use case's constructor.
 */
package com.quavavex.domain.lesson;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CancelLessonUseCase_Factory implements Factory<CancelLessonUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  private CancelLessonUseCase_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
  }

  @Override
  public CancelLessonUseCase get() {
    // Resolves the session manager first and the repository second, matching newInstance. A new
    // use case is built on every call.
    return newInstance(userSessionManagerProvider.get(), lessonParticipantRepositoryProvider.get());
  }

  public static CancelLessonUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    return new CancelLessonUseCase_Factory(userSessionManagerProvider, lessonParticipantRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies already in hand, without any provider.
   */
  public static CancelLessonUseCase newInstance(UserSessionManager userSessionManager,
      LessonParticipantRepository lessonParticipantRepository) {
    return new CancelLessonUseCase(userSessionManager, lessonParticipantRepository);
  }
}
