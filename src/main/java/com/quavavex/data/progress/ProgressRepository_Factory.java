/*
 * Builds ProgressRepository objects for Dagger from a CoroutineScope, a ProgressRemoteDataSource
 * and a String-keyed LocalDataSource of Progress. create stores one provider for each dependency.
 * Every get call reads all three and passes them to newInstance, which runs the repository
 * constructor.
 */
package com.quavavex.data.progress;

import com.quavavex.data.core.LocalDataSource;
import com.quavavex.service.progress.Progress;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ProgressRepository_Factory implements Factory<ProgressRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ProgressRemoteDataSource> remoteDataSourceProvider;

  /**
   * The binding Dagger looks up is LocalDataSource<String, Progress>, type arguments included.
   */
  private final Provider<LocalDataSource<String, Progress>> localDataSourceProvider;

  private ProgressRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ProgressRemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource<String, Progress>> localDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProgressRepository get() {
    // The scope is read first, then the remote and local sources, and each call yields a new
    // repository.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static ProgressRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ProgressRemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource<String, Progress>> localDataSourceProvider) {
    return new ProgressRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Static and free of providers, so a caller with the three dependencies in hand can build the
   * repository itself.
   */
  public static ProgressRepository newInstance(CoroutineScope coroutineScope,
      ProgressRemoteDataSource remoteDataSource,
      LocalDataSource<String, Progress> localDataSource) {
    return new ProgressRepository(coroutineScope, remoteDataSource, localDataSource);
  }
}
