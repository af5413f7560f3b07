/*
 * Supplies LearningTeamRepository instances to Dagger by pairing a remote data source provider
 * with a CoroutineScope provider. create wraps the two providers. get resolves both and passes
 * them to newInstance, which calls the repository constructor with the data source first and the
 * scope second.
 */
package com.quavavex.data.learningteam;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LearningTeamRepository_Factory implements Factory<LearningTeamRepository> {
  private final Provider<LearningTeamRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private LearningTeamRepository_Factory(
      Provider<LearningTeamRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public LearningTeamRepository get() {
    // A new repository is built on every call. Whether the scope and the data source are shared
    // between repositories depends only on what the providers return.
    return newInstance(remoteDataSourceProvider.get(), coroutineScopeProvider.get());
  }

  public static LearningTeamRepository_Factory create(
      Provider<LearningTeamRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new LearningTeamRepository_Factory(remoteDataSourceProvider, coroutineScopeProvider);
  }

  public static LearningTeamRepository newInstance(
      LearningTeamRemoteDataSource remoteDataSource, CoroutineScope coroutineScope) {
    return new LearningTeamRepository(remoteDataSource, coroutineScope);
  }
}
