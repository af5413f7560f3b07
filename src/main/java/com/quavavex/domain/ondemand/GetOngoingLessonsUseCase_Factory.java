/*
 * Builds GetOngoingLessonsUseCase instances for Dagger from a LessonV2Repository and a
 * DispatcherProvider. create wraps the two providers. Each get() reads both and passes them to
 * newInstance, which calls the constructor. CheckForOngoingLessonUseCase receives this use case
 * through a provider in its own factory.
 */
package com.quavavex.domain.ondemand;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetOngoingLessonsUseCase_Factory implements Factory<GetOngoingLessonsUseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private GetOngoingLessonsUseCase_Factory(Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetOngoingLessonsUseCase get() {
    // Both providers are queried on every call and a new use case is built each time, since this
    // factory keeps no instance.
    return newInstance(lessonV2RepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetOngoingLessonsUseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetOngoingLessonsUseCase_Factory(lessonV2RepositoryProvider, dispatcherProvider);
  }

  public static GetOngoingLessonsUseCase newInstance(LessonV2Repository lessonV2Repository,
      DispatcherProvider dispatcherProvider) {
    return new GetOngoingLessonsUseCase(lessonV2Repository, dispatcherProvider);
  }
}
