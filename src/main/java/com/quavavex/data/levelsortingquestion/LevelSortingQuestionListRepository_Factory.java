/*
 * Creates a LevelSortingQuestionListRepository from a coroutine scope and a remote data source.
 * Both arrive as providers that are held until get() runs. get() resolves the scope first, then
 * the data source, and passes them to newInstance.
 */
package com.quavavex.data.levelsortingquestion;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LevelSortingQuestionListRepository_Factory implements Factory<LevelSortingQuestionListRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<LevelSortingQuestionListRemoteDataSource> remoteDataSourceProvider;

  private LevelSortingQuestionListRepository_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LevelSortingQuestionListRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LevelSortingQuestionListRepository get() {
    // Because newInstance uses the constructor, each get() yields a separate repository.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static LevelSortingQuestionListRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LevelSortingQuestionListRemoteDataSource> remoteDataSourceProvider) {
    return new LevelSortingQuestionListRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  /**
   * The parameter is declared as LevelSortingQuestionListRemoteDataSource, not the Impl class, so
   * whatever the provider binds to that type is passed through unchanged.
   */
  public static LevelSortingQuestionListRepository newInstance(CoroutineScope coroutineScope,
      LevelSortingQuestionListRemoteDataSource remoteDataSource) {
    return new LevelSortingQuestionListRepository(coroutineScope, remoteDataSource);
  }
}
