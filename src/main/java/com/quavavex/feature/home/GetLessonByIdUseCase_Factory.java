/*
 * Supplies GetLessonByIdUseCase instances. On each get() it reads a LessonV2Repository and a
 * DispatcherProvider from two stored providers and hands them to newInstance, which runs the use
 * case constructor.
 */
package com.quavavex.feature.home;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLessonByIdUseCase_Factory implements Factory<GetLessonByIdUseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetLessonByIdUseCase_Factory(Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLessonByIdUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is queried before the
    // dispatcher provider. Each call returns a fresh use case.
    return newInstance(lessonV2RepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor. The providers stay unresolved until get() is called.
   */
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
