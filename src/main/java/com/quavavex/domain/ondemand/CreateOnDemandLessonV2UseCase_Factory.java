/*
 * Supplies CreateOnDemandLessonV2UseCase instances to Dagger, combining a LessonV2Repository, an
 * UpdateLessonMinutesRequestedUseCase and a DispatcherProvider. The factory is made only through
 * create, which keeps the three providers. Each get() reads them in field order and passes the
 * results to newInstance. GetOnDemandAssignedLessonTypeUseCase and
 * GetOnDemandRequestedLessonTypeUseCase each receive this use case through a provider in their
 * factories.
 */
package com.quavavex.domain.ondemand;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateOnDemandLessonV2UseCase_Factory implements Factory<CreateOnDemandLessonV2UseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<UpdateLessonMinutesRequestedUseCase> updateLessonMinutesRequestedUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private CreateOnDemandLessonV2UseCase_Factory(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<UpdateLessonMinutesRequestedUseCase> updateLessonMinutesRequestedUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.updateLessonMinutesRequestedUseCaseProvider = updateLessonMinutesRequestedUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreateOnDemandLessonV2UseCase get() {
    // Reading updateLessonMinutesRequestedUseCaseProvider resolves that use case, together with
    // its own repository and dispatcher, before this one is constructed. A new instance is
    // returned on each call.
    return newInstance(lessonV2RepositoryProvider.get(), updateLessonMinutesRequestedUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static CreateOnDemandLessonV2UseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<UpdateLessonMinutesRequestedUseCase> updateLessonMinutesRequestedUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CreateOnDemandLessonV2UseCase_Factory(lessonV2RepositoryProvider, updateLessonMinutesRequestedUseCaseProvider, dispatcherProvider);
  }

  public static CreateOnDemandLessonV2UseCase newInstance(LessonV2Repository lessonV2Repository,
      UpdateLessonMinutesRequestedUseCase updateLessonMinutesRequestedUseCase,
      DispatcherProvider dispatcherProvider) {
    return new CreateOnDemandLessonV2UseCase(lessonV2Repository, updateLessonMinutesRequestedUseCase, dispatcherProvider);
  }
}
