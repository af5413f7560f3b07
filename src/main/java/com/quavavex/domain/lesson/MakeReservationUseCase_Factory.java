/*
 * Builds MakeReservationUseCase objects for Dagger from providers of the user session manager, the
 * dispatcher source and the lesson repository. create is the only way to get a factory because the
 * constructor is private. get resolves the three providers, and newInstance passes them to the use
 * case constructor.
 */
package com.quavavex.domain.lesson;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MakeReservationUseCase_Factory implements Factory<MakeReservationUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private MakeReservationUseCase_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
  }

  @Override
  public MakeReservationUseCase get() {
    // Order follows the use case constructor: session manager, dispatcher, then repository, each
    // resolved left to right on every call, so a new use case is built each time.
    return newInstance(userSessionManagerProvider.get(), dispatcherProvider.get(), lessonV2RepositoryProvider.get());
  }

  public static MakeReservationUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider) {
    return new MakeReservationUseCase_Factory(userSessionManagerProvider, dispatcherProvider, lessonV2RepositoryProvider);
  }

  public static MakeReservationUseCase newInstance(UserSessionManager userSessionManager,
      DispatcherProvider dispatcherProvider, LessonV2Repository lessonV2Repository) {
    // Plain constructor call with no provider involved.
    return new MakeReservationUseCase(userSessionManager, dispatcherProvider, lessonV2Repository);
  }
}
