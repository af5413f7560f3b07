/*
 * Builds RecentlyMetStudentRepository objects from a coroutine scope and a remote data source,
 * resolving both providers on every get call and passing them to newInstance. The data source is
 * requested by its interface type. Whichever implementation the graph binds to
 * RecentlyMetStudentRemoteDataSource is what the repository receives.
 */
package com.quavavex.data.recentlymetstudent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RecentlyMetStudentRepository_Factory implements Factory<RecentlyMetStudentRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<RecentlyMetStudentRemoteDataSource> remoteDataSourceProvider;

  private RecentlyMetStudentRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<RecentlyMetStudentRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RecentlyMetStudentRepository get() {
    // The scope is resolved before the data source, matching the constructor's parameter order.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static RecentlyMetStudentRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<RecentlyMetStudentRemoteDataSource> remoteDataSourceProvider) {
    return new RecentlyMetStudentRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  public static RecentlyMetStudentRepository newInstance(CoroutineScope coroutineScope,
      RecentlyMetStudentRemoteDataSource remoteDataSource) {
    return new RecentlyMetStudentRepository(coroutineScope, remoteDataSource);
  }
}
