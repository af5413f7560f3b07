/*
 * Builds VideoSessionRepository for Dagger from a coroutine scope, a remote data source and a
 * local data source. create captures the three providers. Each get() resolves them in that order
 * and passes them to newInstance, which invokes the repository constructor.
 */
package com.quavavex.data.videosession;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class VideoSessionRepository_Factory implements Factory<VideoSessionRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * This is declared as VideoSessionRemoteDataSource rather than the Impl type, so the repository
   * receives whatever object this provider binds.
   */
  private final Provider<VideoSessionRemoteDataSource> remoteDataSourceProvider;

  private final Provider<VideoSessionLocalDataSource> localDataSourceProvider;

  private VideoSessionRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<VideoSessionRemoteDataSource> remoteDataSourceProvider,
      Provider<VideoSessionLocalDataSource> localDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public VideoSessionRepository get() {
    // No caching happens here: every call resolves all three providers and constructs a fresh
    // repository.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static VideoSessionRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<VideoSessionRemoteDataSource> remoteDataSourceProvider,
      Provider<VideoSessionLocalDataSource> localDataSourceProvider) {
    return new VideoSessionRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  public static VideoSessionRepository newInstance(CoroutineScope coroutineScope,
      VideoSessionRemoteDataSource remoteDataSource,
      VideoSessionLocalDataSource localDataSource) {
    return new VideoSessionRepository(coroutineScope, remoteDataSource, localDataSource);
  }
}
