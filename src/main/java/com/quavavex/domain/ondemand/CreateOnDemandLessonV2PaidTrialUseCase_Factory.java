/*
 * Builds CreateOnDemandLessonV2PaidTrialUseCase instances for Dagger from a UserSessionManager, a
 * LessonV2Repository and a DispatcherProvider. create captures the three providers in a factory
 * whose constructor is private. get() then reads each provider once and forwards the values to
 * newInstance, which invokes the use case constructor. newInstance is public and static, so the
 * use case can also be built from plain objects without any providers.
 */
package com.quavavex.domain.ondemand;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateOnDemandLessonV2PaidTrialUseCase_Factory implements Factory<CreateOnDemandLessonV2PaidTrialUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private CreateOnDemandLessonV2PaidTrialUseCase_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreateOnDemandLessonV2PaidTrialUseCase get() {
    // No instance is kept between calls, so each get() yields a new use case. Whether its
    // dependencies are shared between instances is decided by the providers.
    return newInstance(userSessionManagerProvider.get(), lessonV2RepositoryProvider.get(), dispatcherProvider.get());
  }

  public static CreateOnDemandLessonV2PaidTrialUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CreateOnDemandLessonV2PaidTrialUseCase_Factory(userSessionManagerProvider, lessonV2RepositoryProvider, dispatcherProvider);
  }

  public static CreateOnDemandLessonV2PaidTrialUseCase newInstance(
      UserSessionManager userSessionManager, LessonV2Repository lessonV2Repository,
      DispatcherProvider dispatcherProvider) {
    // Parameter order follows the constructor: session manager, then repository, then dispatcher.
    return new CreateOnDemandLessonV2PaidTrialUseCase(userSessionManager, lessonV2Repository, dispatcherProvider);
  }
}
