/*
 * Makes AssignTutorUseCase objects from a lesson repository and a dispatcher provider. create
 * keeps both providers, get resolves them, and newInstance calls the constructor, giving a new use
 * case per call.
 */
package com.quavavex.classroom.usecase;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssignTutorUseCase_Factory implements Factory<AssignTutorUseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The constructor is private, so instances of this factory come only from create.
   */
  private AssignTutorUseCase_Factory(Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AssignTutorUseCase get() {
    // The lesson repository is passed before the dispatcher, matching the constructor's parameter
    // order.
    return newInstance(lessonV2RepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AssignTutorUseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AssignTutorUseCase_Factory(lessonV2RepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case straight from ready dependencies, with no providers involved.
   */
  public static AssignTutorUseCase newInstance(LessonV2Repository lessonV2Repository,
      DispatcherProvider dispatcherProvider) {
    return new AssignTutorUseCase(lessonV2Repository, dispatcherProvider);
  }
}
