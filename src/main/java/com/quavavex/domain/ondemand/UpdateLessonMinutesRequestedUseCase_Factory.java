/*
 * Builds UpdateLessonMinutesRequestedUseCase instances for Dagger from a LessonV2Repository and a
 * DispatcherProvider. create stores the two providers. Each get() reads them and passes the values
 * to newInstance, which calls the constructor. CreateOnDemandLessonV2UseCase depends on this use
 * case through a provider in its own factory.
 */
package com.quavavex.domain.ondemand;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateLessonMinutesRequestedUseCase_Factory implements Factory<UpdateLessonMinutesRequestedUseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private UpdateLessonMinutesRequestedUseCase_Factory(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateLessonMinutesRequestedUseCase get() {
    // Each call queries both providers again and returns a new instance, since this factory holds
    // no cached value.
    return newInstance(lessonV2RepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateLessonMinutesRequestedUseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new UpdateLessonMinutesRequestedUseCase_Factory(lessonV2RepositoryProvider, dispatcherProvider);
  }

  public static UpdateLessonMinutesRequestedUseCase newInstance(
      LessonV2Repository lessonV2Repository, DispatcherProvider dispatcherProvider) {
    return new UpdateLessonMinutesRequestedUseCase(lessonV2Repository, dispatcherProvider);
  }
}
