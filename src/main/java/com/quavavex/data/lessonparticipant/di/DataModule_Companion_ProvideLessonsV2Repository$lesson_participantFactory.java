/*
 * Supplies a LessonParticipantRepository to Dagger, built from a coroutine scope, a remote data
 * source and a local data source. Callers obtain the factory through create; each get call then
 * pulls one value from each of the three providers and hands them to the static provide method.
 * That method delegates to DataModule.Companion and rejects a null result.
 */
package com.quavavex.data.lessonparticipant.di;

import com.quavavex.data.lessonparticipant.LessonParticipantLocalDataSource;
import com.quavavex.data.lessonparticipant.LessonParticipantRemoteDataSource;
import com.quavavex.data.lessonparticipant.LessonParticipantRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DataModule_Companion_ProvideLessonsV2Repository$lesson_participantFactory implements Factory<LessonParticipantRepository> {
  /**
   * Kept as a provider rather than a resolved value, so the scope is fetched only when get runs,
   * not when the factory is built.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<LessonParticipantRemoteDataSource> remoteDataSourceProvider;

  private final Provider<LessonParticipantLocalDataSource> localDataSourceProvider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private DataModule_Companion_ProvideLessonsV2Repository$lesson_participantFactory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LessonParticipantRemoteDataSource> remoteDataSourceProvider,
      Provider<LessonParticipantLocalDataSource> localDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LessonParticipantRepository get() {
    // Java evaluates arguments left to right, so the scope is fetched first, then the remote
    // source, then the local source; nothing is cached here, so each call returns whatever the
    // module method builds from fresh provider lookups.
    return provideLessonsV2Repository$lesson_participant(coroutineScopeProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static DataModule_Companion_ProvideLessonsV2Repository$lesson_participantFactory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LessonParticipantRemoteDataSource> remoteDataSourceProvider,
      Provider<LessonParticipantLocalDataSource> localDataSourceProvider) {
    return new DataModule_Companion_ProvideLessonsV2Repository$lesson_participantFactory(coroutineScopeProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Static, so it can be called with ready dependencies and no factory;
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
   * returns null, so null is never handed to the caller.
   */
  public static LessonParticipantRepository provideLessonsV2Repository$lesson_participant(
      CoroutineScope coroutineScope, LessonParticipantRemoteDataSource remoteDataSource,
      LessonParticipantLocalDataSource localLessonParticipantDataSource) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideLessonsV2Repository$lesson_participant(coroutineScope, remoteDataSource, localLessonParticipantDataSource));
  }
}
