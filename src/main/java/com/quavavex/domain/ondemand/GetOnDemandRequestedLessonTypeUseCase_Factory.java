/*
 * Supplies GetOnDemandRequestedLessonTypeUseCase instances to Dagger from a UserSessionManager, a
 * CreateOnDemandLessonV2UseCase and a DispatcherProvider. The private constructor leaves create as
 * the only entry point, and it keeps the providers. Each get() reads every provider once and hands
 * the values to newInstance. It takes the same three dependencies as
 * GetOnDemandAssignedLessonTypeUseCase_Factory but builds a different use case.
 */
package com.quavavex.domain.ondemand;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetOnDemandRequestedLessonTypeUseCase_Factory implements Factory<GetOnDemandRequestedLessonTypeUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<CreateOnDemandLessonV2UseCase> createOnDemandLessonV2UseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private GetOnDemandRequestedLessonTypeUseCase_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CreateOnDemandLessonV2UseCase> createOnDemandLessonV2UseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.createOnDemandLessonV2UseCaseProvider = createOnDemandLessonV2UseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetOnDemandRequestedLessonTypeUseCase get() {
    // On every call the create-lesson use case is fetched again through its provider, which also
    // resolves its repository and update-minutes use case. A fresh use case is returned each time.
    return newInstance(userSessionManagerProvider.get(), createOnDemandLessonV2UseCaseProvider.get(), dispatcherProvider.get());
  }

  public static GetOnDemandRequestedLessonTypeUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CreateOnDemandLessonV2UseCase> createOnDemandLessonV2UseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetOnDemandRequestedLessonTypeUseCase_Factory(userSessionManagerProvider, createOnDemandLessonV2UseCaseProvider, dispatcherProvider);
  }

  public static GetOnDemandRequestedLessonTypeUseCase newInstance(
      UserSessionManager userSessionManager, CreateOnDemandLessonV2UseCase createOnDemandLessonV2UseCase,
      DispatcherProvider dispatcherProvider) {
    // Values go straight to the constructor in this order: session manager, then create-lesson use
    // case, then dispatcher.
    return new GetOnDemandRequestedLessonTypeUseCase(userSessionManager, createOnDemandLessonV2UseCase, dispatcherProvider);
  }
}
