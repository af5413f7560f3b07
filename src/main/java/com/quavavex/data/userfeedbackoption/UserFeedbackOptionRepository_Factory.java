/*
 * Builds the user feedback option repository from a coroutine scope and the remote data source.
 * create wraps the two providers, and get reads one value from each and hands them to newInstance,
 * which calls the repository constructor directly.
 */
package com.quavavex.data.userfeedbackoption;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserFeedbackOptionRepository_Factory implements Factory<UserFeedbackOptionRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserFeedbackOptionRemoteDataSource> remoteDataSourceProvider;

  /**
   * Private; instances come only from create.
   */
  private UserFeedbackOptionRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserFeedbackOptionRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserFeedbackOptionRepository get() {
    // Providers are read in the constructor's parameter order, scope first and then data source,
    // and each call yields a new repository.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static UserFeedbackOptionRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserFeedbackOptionRemoteDataSource> remoteDataSourceProvider) {
    return new UserFeedbackOptionRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  public static UserFeedbackOptionRepository newInstance(CoroutineScope coroutineScope,
      UserFeedbackOptionRemoteDataSource remoteDataSource) {
    return new UserFeedbackOptionRepository(coroutineScope, remoteDataSource);
  }
}
