/*
 * Supplies TutorStudentFeedbackRepository objects to Dagger from a remote data source and a Kotlin
 * CoroutineScope. create stores the two Providers; get resolves them and passes them to
 * newInstance, which calls the constructor.
 */
package com.quavavex.data.tutorstudentfeedback;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TutorStudentFeedbackRepository_Factory implements Factory<TutorStudentFeedbackRepository> {
  private final Provider<TutorStudentFeedbackRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private TutorStudentFeedbackRepository_Factory(
      Provider<TutorStudentFeedbackRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public TutorStudentFeedbackRepository get() {
    // The Providers are read on each call, so every get builds a separate repository from the data
    // source and scope they return at that moment.
    return newInstance(remoteDataSourceProvider.get(), coroutineScopeProvider.get());
  }

  public static TutorStudentFeedbackRepository_Factory create(
      Provider<TutorStudentFeedbackRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new TutorStudentFeedbackRepository_Factory(remoteDataSourceProvider, coroutineScopeProvider);
  }

  public static TutorStudentFeedbackRepository newInstance(
      TutorStudentFeedbackRemoteDataSource remoteDataSource, CoroutineScope coroutineScope) {
    // Order matters here: data source first, scope second, matching the constructor.
    return new TutorStudentFeedbackRepository(remoteDataSource, coroutineScope);
  }
}
