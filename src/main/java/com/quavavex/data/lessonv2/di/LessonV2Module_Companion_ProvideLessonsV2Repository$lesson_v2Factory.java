/*
 * Supplies a LessonV2Repository to dependency injection by delegating to the provider method on
 * LessonV2Module's companion. The factory keeps four providers and resolves none of them until
 * get() is called. get() then pulls a coroutine scope, the remote data source, the local data
 * source and the video-session local data source, in that order, and hands them to the static
 * provide method. That method adds one extra step: it rejects a null result from the module
 * instead of passing it on.
 */
package com.quavavex.data.lessonv2.di;

import com.quavavex.data.lessonv2.LessonV2LocalDataSource;
import com.quavavex.data.lessonv2.LessonV2RemoteDataSource;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.lessonv2.LessonV2VideoSessionLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LessonV2Module_Companion_ProvideLessonsV2Repository$lesson_v2Factory implements Factory<LessonV2Repository> {
  /**
   * Holds the provider rather than a resolved scope, so the scope is requested on each get() call,
   * not when the factory is built.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<LessonV2RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LessonV2LocalDataSource> localDataSourceProvider;

  private final Provider<LessonV2VideoSessionLocalDataSource> videoSessionLocalDataSourceProvider;

  private LessonV2Module_Companion_ProvideLessonsV2Repository$lesson_v2Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LessonV2RemoteDataSource> remoteDataSourceProvider,
      Provider<LessonV2LocalDataSource> localDataSourceProvider,
      Provider<LessonV2VideoSessionLocalDataSource> videoSessionLocalDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.videoSessionLocalDataSourceProvider = videoSessionLocalDataSourceProvider;
  }

  @Override
  public LessonV2Repository get() {
    // Java evaluates arguments left to right, so the four providers are resolved in field order on
    // every call. Whether the repository is shared or new is decided by the module method, not
    // here.
    return provideLessonsV2Repository$lesson_v2(coroutineScopeProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get(), videoSessionLocalDataSourceProvider.get());
  }

  public static LessonV2Module_Companion_ProvideLessonsV2Repository$lesson_v2Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LessonV2RemoteDataSource> remoteDataSourceProvider,
      Provider<LessonV2LocalDataSource> localDataSourceProvider,
      Provider<LessonV2VideoSessionLocalDataSource> videoSessionLocalDataSourceProvider) {
    return new LessonV2Module_Companion_ProvideLessonsV2Repository$lesson_v2Factory(coroutineScopeProvider, remoteDataSourceProvider, localDataSourceProvider, videoSessionLocalDataSourceProvider);
  }

  public static LessonV2Repository provideLessonsV2Repository$lesson_v2(
      CoroutineScope coroutineScope, LessonV2RemoteDataSource remoteDataSource,
      LessonV2LocalDataSource localDataSource,
      LessonV2VideoSessionLocalDataSource videoSessionLocalDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(LessonV2Module.Companion.provideLessonsV2Repository$lesson_v2(coroutineScope, remoteDataSource, localDataSource, videoSessionLocalDataSource));
  }
}
