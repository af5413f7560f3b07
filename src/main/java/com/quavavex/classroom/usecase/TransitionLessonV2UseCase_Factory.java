/*
 * Builds TransitionLessonV2UseCase objects from three providers: a dispatcher provider, the user
 * session manager and the lesson participant repository. create only stores the providers. Each
 * get call reads all three and passes the values to newInstance, which calls the use case
 * constructor with them in that same order. The factory keeps no cache, so each get returns a
 * separate use case object.
 */
package com.quavavex.classroom.usecase;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransitionLessonV2UseCase_Factory implements Factory<TransitionLessonV2UseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LessonParticipantRepository> participantRepositoryProvider;

  /**
   * Private, so instances come only through create; no argument is checked, so a null provider
   * fails with a NullPointerException only when get later calls it.
   */
  private TransitionLessonV2UseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonParticipantRepository> participantRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.participantRepositoryProvider = participantRepositoryProvider;
  }

  @Override
  public TransitionLessonV2UseCase get() {
    // Providers are queried in constructor order, dispatcher first; if any provider's get throws,
    // the use case is never built.
    return newInstance(dispatcherProvider.get(), userSessionManagerProvider.get(), participantRepositoryProvider.get());
  }

  public static TransitionLessonV2UseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonParticipantRepository> participantRepositoryProvider) {
    return new TransitionLessonV2UseCase_Factory(dispatcherProvider, userSessionManagerProvider, participantRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies construct the use case directly,
   * skipping the providers.
   */
  public static TransitionLessonV2UseCase newInstance(DispatcherProvider dispatcherProvider,
      UserSessionManager userSessionManager, LessonParticipantRepository participantRepository) {
    return new TransitionLessonV2UseCase(dispatcherProvider, userSessionManager, participantRepository);
  }
}
