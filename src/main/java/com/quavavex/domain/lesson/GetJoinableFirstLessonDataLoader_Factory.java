/*
 * Supplies GetJoinableFirstLessonDataLoader instances through Dagger's Factory interface. It has a
 * single dependency, a provider of GetUpcomingLessonsUseCase, which get() resolves and passes to
 * newInstance.
 */
package com.quavavex.domain.lesson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetJoinableFirstLessonDataLoader_Factory implements Factory<GetJoinableFirstLessonDataLoader> {
  private final Provider<GetUpcomingLessonsUseCase> getUpcomingLessonsUseCaseProvider;

  private GetJoinableFirstLessonDataLoader_Factory(
      Provider<GetUpcomingLessonsUseCase> getUpcomingLessonsUseCaseProvider) {
    this.getUpcomingLessonsUseCaseProvider = getUpcomingLessonsUseCaseProvider;
  }

  @Override
  public GetJoinableFirstLessonDataLoader get() {
    // Resolves the upcoming-lessons use case on every call, so each loader gets whatever that
    // provider returns at that moment.
    return newInstance(getUpcomingLessonsUseCaseProvider.get());
  }

  public static GetJoinableFirstLessonDataLoader_Factory create(
      Provider<GetUpcomingLessonsUseCase> getUpcomingLessonsUseCaseProvider) {
    return new GetJoinableFirstLessonDataLoader_Factory(getUpcomingLessonsUseCaseProvider);
  }

  public static GetJoinableFirstLessonDataLoader newInstance(
      GetUpcomingLessonsUseCase getUpcomingLessonsUseCase) {
    return new GetJoinableFirstLessonDataLoader(getUpcomingLessonsUseCase);
  }
}
