/*
 * Supplies LessonPlanRepository instances whose only dependency is a lesson plan remote data
 * source; get resolves that provider and newInstance wraps the result in a new repository.
 */
package com.quavavex.data.lessonplan;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonPlanRepository_Factory implements Factory<LessonPlanRepository> {
  private final Provider<LessonPlanRemoteDataSource> remoteDataSourceProvider;

  private LessonPlanRepository_Factory(
      Provider<LessonPlanRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LessonPlanRepository get() {
    // The source is fetched on each call, so whether two repositories share one source depends on
    // how that provider is scoped.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LessonPlanRepository_Factory create(
      Provider<LessonPlanRemoteDataSource> remoteDataSourceProvider) {
    return new LessonPlanRepository_Factory(remoteDataSourceProvider);
  }

  public static LessonPlanRepository newInstance(LessonPlanRemoteDataSource remoteDataSource) {
    return new LessonPlanRepository(remoteDataSource);
  }
}
