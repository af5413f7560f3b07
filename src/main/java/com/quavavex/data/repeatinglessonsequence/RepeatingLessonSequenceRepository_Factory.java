/*
 * Builds RepeatingLessonSequenceRepository objects from a single dependency, the remote data
 * source, requested through its interface type so the repository gets whichever implementation the
 * graph binds. Each get call resolves the provider anew and constructs a fresh repository through
 * newInstance.
 */
package com.quavavex.data.repeatinglessonsequence;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepeatingLessonSequenceRepository_Factory implements Factory<RepeatingLessonSequenceRepository> {
  private final Provider<RepeatingLessonSequenceRemoteDataSource> remoteDataSourceProvider;

  private RepeatingLessonSequenceRepository_Factory(
      Provider<RepeatingLessonSequenceRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RepeatingLessonSequenceRepository get() {
    // No coroutine scope is passed here, unlike the recently met student repository.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static RepeatingLessonSequenceRepository_Factory create(
      Provider<RepeatingLessonSequenceRemoteDataSource> remoteDataSourceProvider) {
    return new RepeatingLessonSequenceRepository_Factory(remoteDataSourceProvider);
  }

  public static RepeatingLessonSequenceRepository newInstance(
      RepeatingLessonSequenceRemoteDataSource remoteDataSource) {
    return new RepeatingLessonSequenceRepository(remoteDataSource);
  }
}
