/*
 * Supplies CheckForOngoingLessonUseCase instances to Dagger, wiring in a UserSessionManager, a
 * GetOngoingLessonsUseCase and a DispatcherProvider. The constructor is private, so create is the
 * only way to get a factory, and it fixes the three providers. On each get() the providers are
 * read in field order and handed to newInstance. Tests or manual wiring can also call newInstance
 * with ready-made objects.
 */
package com.quavavex.domain.ondemand;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckForOngoingLessonUseCase_Factory implements Factory<CheckForOngoingLessonUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<GetOngoingLessonsUseCase> getOngoingLessonsUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private CheckForOngoingLessonUseCase_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetOngoingLessonsUseCase> getOngoingLessonsUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.getOngoingLessonsUseCaseProvider = getOngoingLessonsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckForOngoingLessonUseCase get() {
    // Fetching from getOngoingLessonsUseCaseProvider resolves that use case too, so its own
    // dependencies are obtained at this point. A fresh CheckForOngoingLessonUseCase is returned on
    // every call.
    return newInstance(userSessionManagerProvider.get(), getOngoingLessonsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static CheckForOngoingLessonUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetOngoingLessonsUseCase> getOngoingLessonsUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CheckForOngoingLessonUseCase_Factory(userSessionManagerProvider, getOngoingLessonsUseCaseProvider, dispatcherProvider);
  }

  public static CheckForOngoingLessonUseCase newInstance(UserSessionManager userSessionManager,
      GetOngoingLessonsUseCase getOngoingLessonsUseCase, DispatcherProvider dispatcherProvider) {
    return new CheckForOngoingLessonUseCase(userSessionManager, getOngoingLessonsUseCase, dispatcherProvider);
  }
}
