/*
 * Supplies SubscriptionRepository instances from a coroutine scope provider and a subscription
 * remote data source provider. A factory is obtained through create. Each get resolves the scope,
 * then the remote source, and passes both to newInstance for construction.
 */
package com.quavavex.data.subscription;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider;

  private SubscriptionRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SubscriptionRepository get() {
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static SubscriptionRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider) {
    return new SubscriptionRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  /**
   * Can be called without a factory when both dependencies already exist. The scope argument comes
   * before the remote source, matching the repository constructor.
   */
  public static SubscriptionRepository newInstance(CoroutineScope coroutineScope,
      SubscriptionRemoteDataSource remoteDataSource) {
    return new SubscriptionRepository(coroutineScope, remoteDataSource);
  }
}
