/*
 * Supplies BookGroupLessonV2UseCase instances through Dagger's Factory interface. It holds
 * providers for the user session manager, the lesson participant repository and a dispatcher
 * provider. Creating the factory with create only stores these providers. Each get() then resolves
 * them in that order and passes them to newInstance, which calls the use case's constructor.
 */
package com.quavavex.domain.lesson;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookGroupLessonV2UseCase_Factory implements Factory<BookGroupLessonV2UseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private BookGroupLessonV2UseCase_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BookGroupLessonV2UseCase get() {
    // Calls every provider again on each invocation, so every call yields a new use case. Whether
    // the dependencies are shared depends on the providers' own scoping.
    return newInstance(userSessionManagerProvider.get(), lessonParticipantRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static BookGroupLessonV2UseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BookGroupLessonV2UseCase_Factory(userSessionManagerProvider, lessonParticipantRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers construct the use case directly from resolved values, skipping the providers.
   */
  public static BookGroupLessonV2UseCase newInstance(UserSessionManager userSessionManager,
      LessonParticipantRepository lessonParticipantRepository,
      DispatcherProvider dispatcherProvider) {
    return new BookGroupLessonV2UseCase(userSessionManager, lessonParticipantRepository, dispatcherProvider);
  }
}
