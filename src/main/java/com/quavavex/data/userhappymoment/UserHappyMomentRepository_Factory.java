/*
 * Builds the user happy moment repository from a coroutine scope and the remote data source.
 * create keeps the two providers, and get reads each of them once per call and passes the values
 * to newInstance, which calls the repository constructor.
 */
package com.quavavex.data.userhappymoment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserHappyMomentRepository_Factory implements Factory<UserHappyMomentRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserHappyMomentRemoteDataSource> remoteDataSourceProvider;

  /**
   * Private; create is the only entry point.
   */
  private UserHappyMomentRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserHappyMomentRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserHappyMomentRepository get() {
    // The scope is read before the data source, matching the constructor's order, and a new
    // repository is returned on every call.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static UserHappyMomentRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserHappyMomentRemoteDataSource> remoteDataSourceProvider) {
    return new UserHappyMomentRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  public static UserHappyMomentRepository newInstance(CoroutineScope coroutineScope,
      UserHappyMomentRemoteDataSource remoteDataSource) {
    return new UserHappyMomentRepository(coroutineScope, remoteDataSource);
  }
}
