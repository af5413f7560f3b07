/*
 * Builds AchievementsRepository objects for Dagger from a CoroutineScope, an
 * AchievementsRemoteDataSource and a String-keyed LocalDataSource of Achievements. create captures
 * the three providers once. Each get call pulls one value from every provider and forwards them to
 * newInstance, which invokes the repository constructor.
 */
package com.quavavex.data.progress;

import com.quavavex.data.core.LocalDataSource;
import com.quavavex.service.progress.Achievements;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AchievementsRepository_Factory implements Factory<AchievementsRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<AchievementsRemoteDataSource> remoteDataSourceProvider;

  /**
   * Dagger matches this dependency by its full generic type, so the binding must be
   * LocalDataSource<String, Achievements> exactly.
   */
  private final Provider<LocalDataSource<String, Achievements>> localDataSourceProvider;

  private AchievementsRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AchievementsRemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource<String, Achievements>> localDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AchievementsRepository get() {
    // Providers are queried left to right, scope first, then the remote and local sources; a new
    // repository results on every call.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static AchievementsRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AchievementsRemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource<String, Achievements>> localDataSourceProvider) {
    return new AchievementsRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Needs no providers, so code that already holds the three dependencies can construct the
   * repository directly.
   */
  public static AchievementsRepository newInstance(CoroutineScope coroutineScope,
      AchievementsRemoteDataSource remoteDataSource,
      LocalDataSource<String, Achievements> localDataSource) {
    return new AchievementsRepository(coroutineScope, remoteDataSource, localDataSource);
  }
}
