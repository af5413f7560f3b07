/*
 * Builds the user lesson stats repository from the remote data source and a coroutine scope.
 * create stores the two providers, and get reads one value from each and passes them to
 * newInstance, which calls the repository constructor.
 */
package com.quavavex.data.userlessonstats;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Unlike the feedback option and happy moment repository factories, this one takes the data source
 * before the scope, matching this repository's constructor parameter order.
 */
public final class UserLessonStatsRepository_Factory implements Factory<UserLessonStatsRepository> {
  private final Provider<UserLessonStatsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private UserLessonStatsRepository_Factory(
      Provider<UserLessonStatsRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public UserLessonStatsRepository get() {
    // Each call builds a new repository.
    return newInstance(remoteDataSourceProvider.get(), coroutineScopeProvider.get());
  }

  public static UserLessonStatsRepository_Factory create(
      Provider<UserLessonStatsRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new UserLessonStatsRepository_Factory(remoteDataSourceProvider, coroutineScopeProvider);
  }

  public static UserLessonStatsRepository newInstance(UserLessonStatsRemoteDataSource remoteDataSource,
      CoroutineScope coroutineScope) {
    return new UserLessonStatsRepository(remoteDataSource, coroutineScope);
  }
}
