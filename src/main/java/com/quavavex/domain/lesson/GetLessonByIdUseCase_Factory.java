/*
 * Builds GetLessonByIdUseCase objects for Dagger from two providers: one for the lesson repository
 * and one for the dispatcher source. create only stores the providers. get pulls a value from each
 * provider and hands both to newInstance, which calls the constructor, and newInstance can also be
 * called directly with ready values.
 */
package com.quavavex.domain.lesson;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLessonByIdUseCase_Factory implements Factory<GetLessonByIdUseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private GetLessonByIdUseCase_Factory(Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLessonByIdUseCase get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are bound, not on this factory.
    return newInstance(lessonV2RepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetLessonByIdUseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetLessonByIdUseCase_Factory(lessonV2RepositoryProvider, dispatcherProvider);
  }

  public static GetLessonByIdUseCase newInstance(LessonV2Repository lessonV2Repository,
      DispatcherProvider dispatcherProvider) {
    return new GetLessonByIdUseCase(lessonV2Repository, dispatcherProvider);
  }
}
