/*
 * Supplies LessonIntentRepository to Dagger from a single LessonIntentRemoteDataSource provider.
 * get resolves it, and newInstance passes it to the repository constructor.
 */
package com.quavavex.data.lessonintent;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonIntentRepository_Factory implements Factory<LessonIntentRepository> {
  private final Provider<LessonIntentRemoteDataSource> remoteDataSourceProvider;

  private LessonIntentRepository_Factory(
      Provider<LessonIntentRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LessonIntentRepository get() {
    // The provider is asked again on every call, so each get returns a new repository wrapping
    // whatever data source the provider yields.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LessonIntentRepository_Factory create(
      Provider<LessonIntentRemoteDataSource> remoteDataSourceProvider) {
    return new LessonIntentRepository_Factory(remoteDataSourceProvider);
  }

  public static LessonIntentRepository newInstance(LessonIntentRemoteDataSource remoteDataSource) {
    return new LessonIntentRepository(remoteDataSource);
  }
}
