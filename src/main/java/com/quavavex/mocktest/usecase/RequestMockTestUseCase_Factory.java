package com.quavavex.mocktest.usecase;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a RequestMockTestUseCase from a session manager, a dispatcher provider and a lesson
 * repository. No instance is kept, so each get() makes a new use case.
 */
public final class RequestMockTestUseCase_Factory implements Factory<RequestMockTestUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private RequestMockTestUseCase_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
  }

  @Override
  public RequestMockTestUseCase get() {
    // Argument order mirrors the use case constructor. Changing one requires changing the other.
    return newInstance(userSessionManagerProvider.get(), dispatcherProvider.get(), lessonV2RepositoryProvider.get());
  }

  public static RequestMockTestUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider) {
    return new RequestMockTestUseCase_Factory(userSessionManagerProvider, dispatcherProvider, lessonV2RepositoryProvider);
  }

  public static RequestMockTestUseCase newInstance(UserSessionManager userSessionManager,
      DispatcherProvider dispatcher, LessonV2Repository lessonV2Repository) {
    return new RequestMockTestUseCase(userSessionManager, dispatcher, lessonV2Repository);
  }
}
