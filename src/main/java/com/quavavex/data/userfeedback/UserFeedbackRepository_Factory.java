/*
 * Supplies UserFeedbackRepository by reading a coroutine scope and a remote data source from
 * providers in get. It passes them to newInstance, which calls the repository constructor
 * directly.
 */
package com.quavavex.data.userfeedback;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserFeedbackRepository_Factory implements Factory<UserFeedbackRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserFeedbackRemoteDataSource> remoteDataSourceProvider;

  private UserFeedbackRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserFeedbackRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserFeedbackRepository get() {
    // Argument order matters here: the scope goes first and the data source second, matching
    // newInstance and the constructor.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static UserFeedbackRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserFeedbackRemoteDataSource> remoteDataSourceProvider) {
    return new UserFeedbackRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both values.
   */
  public static UserFeedbackRepository newInstance(CoroutineScope coroutineScope,
      UserFeedbackRemoteDataSource remoteDataSource) {
    return new UserFeedbackRepository(coroutineScope, remoteDataSource);
  }
}
