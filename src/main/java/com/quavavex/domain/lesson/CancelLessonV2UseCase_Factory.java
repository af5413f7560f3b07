package com.quavavex.domain.lesson;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies CancelLessonV2UseCase instances through Dagger's Factory interface. It keeps providers
 * for the user session manager, a dispatcher provider and the lesson participant repository.
 * Unlike the factories around it, this one takes the dispatcher second and the repository third,
 * and create, the constructor, get() and newInstance all follow that same order.
 */
public final class CancelLessonV2UseCase_Factory implements Factory<CancelLessonV2UseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  private CancelLessonV2UseCase_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
  }

  @Override
  public CancelLessonV2UseCase get() {
    // Resolves session manager, dispatcher provider and repository in that order on every call.
    // Reordering these arguments would fail to compile, because the three types differ.
    return newInstance(userSessionManagerProvider.get(), dispatcherProvider.get(), lessonParticipantRepositoryProvider.get());
  }

  public static CancelLessonV2UseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    return new CancelLessonV2UseCase_Factory(userSessionManagerProvider, dispatcherProvider, lessonParticipantRepositoryProvider);
  }

  /**
   * Constructs the use case directly from resolved dependencies; no provider is involved.
   */
  public static CancelLessonV2UseCase newInstance(UserSessionManager userSessionManager,
      DispatcherProvider dispatcherProvider,
      LessonParticipantRepository lessonParticipantRepository) {
    return new CancelLessonV2UseCase(userSessionManager, dispatcherProvider, lessonParticipantRepository);
  }
}
