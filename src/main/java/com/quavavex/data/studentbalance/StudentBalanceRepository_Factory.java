/*
 * Builds StudentBalanceRepository instances from a CoroutineScope, a
 * StudentBalanceRemoteDataSource and a DispatcherProvider. The three providers are fixed by
 * create. Each get() resolves them and calls newInstance, which passes them to the repository
 * constructor in the same order.
 */
package com.quavavex.data.studentbalance;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StudentBalanceRepository_Factory implements Factory<StudentBalanceRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<StudentBalanceRemoteDataSource> remoteDataSourceProvider;

  /**
   * Holds a Provider of DispatcherProvider, so calling get() on it yields the DispatcherProvider
   * instance itself rather than any dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private StudentBalanceRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StudentBalanceRemoteDataSource> remoteDataSourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StudentBalanceRepository get() {
    // A fresh repository is built per call, taking the scope first, then the data source, then the
    // dispatcher provider, in the constructor's order.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static StudentBalanceRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StudentBalanceRemoteDataSource> remoteDataSourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StudentBalanceRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider, dispatcherProvider);
  }

  public static StudentBalanceRepository newInstance(CoroutineScope coroutineScope,
      StudentBalanceRemoteDataSource remoteDataSource, DispatcherProvider dispatcherProvider) {
    return new StudentBalanceRepository(coroutineScope, remoteDataSource, dispatcherProvider);
  }
}
