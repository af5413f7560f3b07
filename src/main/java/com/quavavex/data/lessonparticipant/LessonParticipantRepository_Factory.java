/*
 * Supplies LessonParticipantRepository to Dagger, combining a CoroutineScope with the remote and
 * local lesson-participant data sources. create stores the three providers. get resolves them and
 * passes them to newInstance, which calls the repository constructor with the scope first, then
 * the remote source, then the local one.
 */
package com.quavavex.data.lessonparticipant;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LessonParticipantRepository_Factory implements Factory<LessonParticipantRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<LessonParticipantRemoteDataSource> remoteDataSourceProvider;

  private final Provider<LessonParticipantLocalDataSource> localDataSourceProvider;

  private LessonParticipantRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LessonParticipantRemoteDataSource> remoteDataSourceProvider,
      Provider<LessonParticipantLocalDataSource> localDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LessonParticipantRepository get() {
    // Every call resolves all three providers again and returns a new repository. If the scope
    // provider hands out one shared scope, every repository built here shares it; otherwise each
    // gets its own.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static LessonParticipantRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LessonParticipantRemoteDataSource> remoteDataSourceProvider,
      Provider<LessonParticipantLocalDataSource> localDataSourceProvider) {
    return new LessonParticipantRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Lets callers build the repository from ready-made dependencies, bypassing providers.
   */
  public static LessonParticipantRepository newInstance(CoroutineScope coroutineScope,
      LessonParticipantRemoteDataSource remoteDataSource,
      LessonParticipantLocalDataSource localDataSource) {
    return new LessonParticipantRepository(coroutineScope, remoteDataSource, localDataSource);
  }
}
