/*
 * Supplies CorrectiveFeedbackCorrectionRepository to Dagger from a CoroutineScope and a
 * CorrectiveFeedbackCorrectionRemoteDataSource. create stores a provider for each; get resolves
 * the scope and then the data source and passes both to newInstance, which calls the constructor.
 */
package com.quavavex.data.correctivefeedbackcorrection;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CorrectiveFeedbackCorrectionRepository_Factory implements Factory<CorrectiveFeedbackCorrectionRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CorrectiveFeedbackCorrectionRemoteDataSource> remoteDataSourceProvider;

  private CorrectiveFeedbackCorrectionRepository_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CorrectiveFeedbackCorrectionRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CorrectiveFeedbackCorrectionRepository get() {
    // Builds a new repository on each call, so whether two repositories run in one scope depends
    // only on what the coroutine scope provider returns each time.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static CorrectiveFeedbackCorrectionRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CorrectiveFeedbackCorrectionRemoteDataSource> remoteDataSourceProvider) {
    return new CorrectiveFeedbackCorrectionRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  public static CorrectiveFeedbackCorrectionRepository newInstance(CoroutineScope coroutineScope,
      CorrectiveFeedbackCorrectionRemoteDataSource remoteDataSource) {
    return new CorrectiveFeedbackCorrectionRepository(coroutineScope, remoteDataSource);
  }
}
