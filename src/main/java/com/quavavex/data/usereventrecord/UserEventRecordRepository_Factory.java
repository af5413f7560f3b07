/*
 * Supplies UserEventRecordRepository objects from two providers, a coroutine scope and a remote
 * data source. get reads both, and newInstance passes them to the repository constructor in that
 * order.
 */
package com.quavavex.data.usereventrecord;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserEventRecordRepository_Factory implements Factory<UserEventRecordRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserEventRecordRemoteDataSource> remoteDataSourceProvider;

  private UserEventRecordRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserEventRecordRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserEventRecordRepository get() {
    // The scope is fetched first, then the data source. Whether repositories share one scope
    // depends on how the scope provider is bound, not on this factory.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static UserEventRecordRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserEventRecordRemoteDataSource> remoteDataSourceProvider) {
    return new UserEventRecordRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  public static UserEventRecordRepository newInstance(CoroutineScope coroutineScope,
      UserEventRecordRemoteDataSource remoteDataSource) {
    return new UserEventRecordRepository(coroutineScope, remoteDataSource);
  }
}
