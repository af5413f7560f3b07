/*
 * Supplies GetOnDemandAssignedLessonTypeUseCase instances to Dagger from a UserSessionManager, a
 * CreateOnDemandLessonV2UseCase and a DispatcherProvider. The constructor is private, so create
 * stores the providers. get() pulls one value from each and forwards them to newInstance. Its
 * dependencies and structure match GetOnDemandRequestedLessonTypeUseCase_Factory exactly; only the
 * type it constructs differs.
 */
package com.quavavex.domain.ondemand;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetOnDemandAssignedLessonTypeUseCase_Factory implements Factory<GetOnDemandAssignedLessonTypeUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<CreateOnDemandLessonV2UseCase> createOnDemandLessonV2UseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private GetOnDemandAssignedLessonTypeUseCase_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CreateOnDemandLessonV2UseCase> createOnDemandLessonV2UseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.createOnDemandLessonV2UseCaseProvider = createOnDemandLessonV2UseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetOnDemandAssignedLessonTypeUseCase get() {
    // Asking createOnDemandLessonV2UseCaseProvider for a value resolves the chain below it, a
    // LessonV2Repository and an UpdateLessonMinutesRequestedUseCase, before this use case is
    // built. Each call returns a new instance.
    return newInstance(userSessionManagerProvider.get(), createOnDemandLessonV2UseCaseProvider.get(), dispatcherProvider.get());
  }

  public static GetOnDemandAssignedLessonTypeUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CreateOnDemandLessonV2UseCase> createOnDemandLessonV2UseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetOnDemandAssignedLessonTypeUseCase_Factory(userSessionManagerProvider, createOnDemandLessonV2UseCaseProvider, dispatcherProvider);
  }

  public static GetOnDemandAssignedLessonTypeUseCase newInstance(
      UserSessionManager userSessionManager, CreateOnDemandLessonV2UseCase createOnDemandLessonV2UseCase,
      DispatcherProvider dispatcherProvider) {
    // Arguments are passed to the constructor in its own order, with no checks.
    return new GetOnDemandAssignedLessonTypeUseCase(userSessionManager, createOnDemandLessonV2UseCase, dispatcherProvider);
  }
}
