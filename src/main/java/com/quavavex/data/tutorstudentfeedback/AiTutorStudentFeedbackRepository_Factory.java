/*
 * Supplies AiTutorStudentFeedbackRepository objects to Dagger by pairing a remote data source with
 * a Kotlin CoroutineScope. create stores the two Providers, and get resolves both and passes them
 * to newInstance, which runs the constructor.
 */
package com.quavavex.data.tutorstudentfeedback;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AiTutorStudentFeedbackRepository_Factory implements Factory<AiTutorStudentFeedbackRepository> {
  private final Provider<AiTutorStudentFeedbackRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private AiTutorStudentFeedbackRepository_Factory(
      Provider<AiTutorStudentFeedbackRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AiTutorStudentFeedbackRepository get() {
    // Both dependencies are pulled on every call, so each repository gets whatever data source and
    // scope the Providers return at that moment.
    return newInstance(remoteDataSourceProvider.get(), coroutineScopeProvider.get());
  }

  public static AiTutorStudentFeedbackRepository_Factory create(
      Provider<AiTutorStudentFeedbackRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AiTutorStudentFeedbackRepository_Factory(remoteDataSourceProvider, coroutineScopeProvider);
  }

  public static AiTutorStudentFeedbackRepository newInstance(
      AiTutorStudentFeedbackRemoteDataSource remoteDataSource, CoroutineScope coroutineScope) {
    // The data source comes first and the scope second, as the constructor expects.
    return new AiTutorStudentFeedbackRepository(remoteDataSource, coroutineScope);
  }
}
