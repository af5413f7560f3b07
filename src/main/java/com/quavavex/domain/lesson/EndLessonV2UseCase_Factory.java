/*
 * Supplies EndLessonV2UseCase instances through Dagger's Factory interface. It stores providers
 * for the user session manager, a dispatcher provider and the lesson participant repository. It
 * resolves them only inside get(), which forwards them to newInstance and from there to the use
 * case's constructor.
 */
package com.quavavex.domain.lesson;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EndLessonV2UseCase_Factory implements Factory<EndLessonV2UseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  private EndLessonV2UseCase_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
  }

  @Override
  public EndLessonV2UseCase get() {
    // Resolves the providers in constructor order: session manager, dispatcher provider,
    // repository. Every call produces a distinct use case, even if the providers return shared
    // objects.
    return newInstance(userSessionManagerProvider.get(), dispatcherProvider.get(), lessonParticipantRepositoryProvider.get());
  }

  public static EndLessonV2UseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    return new EndLessonV2UseCase_Factory(userSessionManagerProvider, dispatcherProvider, lessonParticipantRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static EndLessonV2UseCase newInstance(UserSessionManager userSessionManager,
      DispatcherProvider dispatcherProvider,
      LessonParticipantRepository lessonParticipantRepository) {
    return new EndLessonV2UseCase(userSessionManager, dispatcherProvider, lessonParticipantRepository);
  }
}
