/*
 * Supplies RefundLessonV2UseCase instances to Dagger from a LessonParticipantRepository, a
 * DispatcherProvider and a UserSessionManager. The constructor is private, so create keeps the
 * providers. Each get() pulls one value from each provider and passes them to newInstance. Unlike
 * the other use case factories shown, this one puts the dispatcher second and the session manager
 * last, following this use case's constructor.
 */
package com.quavavex.domain.ondemand;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefundLessonV2UseCase_Factory implements Factory<RefundLessonV2UseCase> {
  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private RefundLessonV2UseCase_Factory(
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public RefundLessonV2UseCase get() {
    // Providers are read in the same order as the constructor parameters, and a new use case is
    // returned on every call.
    return newInstance(lessonParticipantRepositoryProvider.get(), dispatcherProvider.get(), userSessionManagerProvider.get());
  }

  public static RefundLessonV2UseCase_Factory create(
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new RefundLessonV2UseCase_Factory(lessonParticipantRepositoryProvider, dispatcherProvider, userSessionManagerProvider);
  }

  public static RefundLessonV2UseCase newInstance(
      LessonParticipantRepository lessonParticipantRepository, DispatcherProvider dispatcherProvider,
      UserSessionManager userSessionManager) {
    // Swapping two arguments here would not compile, because each parameter has a distinct type.
    return new RefundLessonV2UseCase(lessonParticipantRepository, dispatcherProvider, userSessionManager);
  }
}
