/*
 * Supplies ConfirmLessonV2UseCase instances through Dagger's Factory interface. It holds providers
 * for the user session manager, the lesson participant repository and a dispatcher provider. get()
 * resolves all three and calls newInstance. The repository provider is named
 * participantRepositoryProvider here, but its type is the same LessonParticipantRepository used by
 * the other lesson factories.
 */
package com.quavavex.domain.lesson;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfirmLessonV2UseCase_Factory implements Factory<ConfirmLessonV2UseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LessonParticipantRepository> participantRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private ConfirmLessonV2UseCase_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonParticipantRepository> participantRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.participantRepositoryProvider = participantRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConfirmLessonV2UseCase get() {
    // Each call resolves the providers afresh and returns a new use case. The argument order is
    // session manager, repository, dispatcher provider.
    return newInstance(userSessionManagerProvider.get(), participantRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ConfirmLessonV2UseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonParticipantRepository> participantRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ConfirmLessonV2UseCase_Factory(userSessionManagerProvider, participantRepositoryProvider, dispatcherProvider);
  }

  /**
   * Skips the providers and takes already resolved values in the same order as get() passes them.
   */
  public static ConfirmLessonV2UseCase newInstance(UserSessionManager userSessionManager,
      LessonParticipantRepository participantRepository, DispatcherProvider dispatcherProvider) {
    return new ConfirmLessonV2UseCase(userSessionManager, participantRepository, dispatcherProvider);
  }
}
