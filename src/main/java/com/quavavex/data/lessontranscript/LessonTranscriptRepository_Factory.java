/*
 * Creates LessonTranscriptRepository objects from a coroutine scope and a transcript remote data
 * source. get resolves the scope first, then the source, and passes both to newInstance, which
 * constructs a fresh repository on every call.
 */
package com.quavavex.data.lessontranscript;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LessonTranscriptRepository_Factory implements Factory<LessonTranscriptRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<LessonTranscriptRemoteDataSource> remoteDataSourceProvider;

  /**
   * Stores providers only; nothing is resolved until get runs, so building the factory does not
   * create the scope or data source.
   */
  private LessonTranscriptRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LessonTranscriptRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LessonTranscriptRepository get() {
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static LessonTranscriptRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LessonTranscriptRemoteDataSource> remoteDataSourceProvider) {
    return new LessonTranscriptRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  /**
   * Argument order matches the repository constructor: scope first, remote source second.
   */
  public static LessonTranscriptRepository newInstance(CoroutineScope coroutineScope,
      LessonTranscriptRemoteDataSource remoteDataSource) {
    return new LessonTranscriptRepository(coroutineScope, remoteDataSource);
  }
}
