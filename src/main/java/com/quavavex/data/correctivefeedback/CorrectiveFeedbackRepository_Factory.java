/*
 * Supplies CorrectiveFeedbackRepository to Dagger by constructing it from a CoroutineScope and a
 * CorrectiveFeedbackRemoteDataSource. create stores one provider for each; get resolves both,
 * scope first, and passes them to newInstance, which calls the constructor.
 */
package com.quavavex.data.correctivefeedback;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CorrectiveFeedbackRepository_Factory implements Factory<CorrectiveFeedbackRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CorrectiveFeedbackRemoteDataSource> remoteDataSourceProvider;

  private CorrectiveFeedbackRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CorrectiveFeedbackRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CorrectiveFeedbackRepository get() {
    // A new repository is built per call and paired with whatever scope the coroutine scope
    // provider yields at that moment, so repositories share a scope only if that provider returns
    // the same one.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static CorrectiveFeedbackRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CorrectiveFeedbackRemoteDataSource> remoteDataSourceProvider) {
    return new CorrectiveFeedbackRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  public static CorrectiveFeedbackRepository newInstance(CoroutineScope coroutineScope,
      CorrectiveFeedbackRemoteDataSource remoteDataSource) {
    return new CorrectiveFeedbackRepository(coroutineScope, remoteDataSource);
  }
}
