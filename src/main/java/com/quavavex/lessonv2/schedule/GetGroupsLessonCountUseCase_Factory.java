/*
 * Supplies GetGroupsLessonCountUseCase to Dagger: create captures a repository provider and a
 * dispatcher provider, and get resolves both and passes them to newInstance, which calls the
 * constructor.
 */
package com.quavavex.lessonv2.schedule;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetGroupsLessonCountUseCase_Factory implements Factory<GetGroupsLessonCountUseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private GetGroupsLessonCountUseCase_Factory(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetGroupsLessonCountUseCase get() {
    // Providers are resolved in field order, repository first and then dispatcher, and every call
    // yields a new use case.
    return newInstance(lessonV2RepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetGroupsLessonCountUseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetGroupsLessonCountUseCase_Factory(lessonV2RepositoryProvider, dispatcherProvider);
  }

  public static GetGroupsLessonCountUseCase newInstance(LessonV2Repository lessonV2Repository,
      DispatcherProvider dispatcherProvider) {
    // Public and static, so it can be called directly with already built dependencies, bypassing
    // the providers; the repository comes before the dispatcher, as in the constructor.
    return new GetGroupsLessonCountUseCase(lessonV2Repository, dispatcherProvider);
  }
}
