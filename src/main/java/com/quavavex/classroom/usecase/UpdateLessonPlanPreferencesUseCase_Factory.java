/*
 * Creates UpdateLessonPlanPreferencesUseCase objects from a lesson V2 repository provider and a
 * dispatcher provider. Unlike the participant-based factories in this package, the repository
 * comes first here, which matches the use case constructor. get, create and newInstance all keep
 * that order, and each get call reads both providers and builds a fresh use case.
 */
package com.quavavex.classroom.usecase;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateLessonPlanPreferencesUseCase_Factory implements Factory<UpdateLessonPlanPreferencesUseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private UpdateLessonPlanPreferencesUseCase_Factory(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateLessonPlanPreferencesUseCase get() {
    // Both dependencies are looked up again on every call, repository before dispatcher, and a new
    // use case is made each time.
    return newInstance(lessonV2RepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateLessonPlanPreferencesUseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new UpdateLessonPlanPreferencesUseCase_Factory(lessonV2RepositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so a caller holding both dependencies can build the use case without providers.
   */
  public static UpdateLessonPlanPreferencesUseCase newInstance(
      LessonV2Repository lessonV2Repository, DispatcherProvider dispatcherProvider) {
    return new UpdateLessonPlanPreferencesUseCase(lessonV2Repository, dispatcherProvider);
  }
}
