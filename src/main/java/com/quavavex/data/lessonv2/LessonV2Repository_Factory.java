/*
 * Creates LessonV2Repository objects from a coroutine scope, a remote data source, a local data
 * source and a video-session local data source. get resolves all four providers in that order and
 * passes them to newInstance, which calls the repository constructor, so each call yields a new
 * repository.
 */
package com.quavavex.data.lessonv2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LessonV2Repository_Factory implements Factory<LessonV2Repository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<LessonV2RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LessonV2LocalDataSource> localDataSourceProvider;

  /**
   * LessonV2VideoSessionLocalDataSource_Factory in this package builds objects of this type from
   * LocalStorage; this source stays a separate dependency from the main local source.
   */
  private final Provider<LessonV2VideoSessionLocalDataSource> videoSessionLocalDataSourceProvider;

  /**
   * Private; callers use create, which takes the four providers in the same order.
   */
  private LessonV2Repository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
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
    // Four lookups happen per call, scope first and video-session source last; nothing here caches
    // the resulting repository.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get(), videoSessionLocalDataSourceProvider.get());
  }

  public static LessonV2Repository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LessonV2RemoteDataSource> remoteDataSourceProvider,
      Provider<LessonV2LocalDataSource> localDataSourceProvider,
      Provider<LessonV2VideoSessionLocalDataSource> videoSessionLocalDataSourceProvider) {
    return new LessonV2Repository_Factory(coroutineScopeProvider, remoteDataSourceProvider, localDataSourceProvider, videoSessionLocalDataSourceProvider);
  }

  /**
   * Parameter order matches the repository constructor exactly; swapping the two local sources
   * would not compile because their types differ.
   */
  public static LessonV2Repository newInstance(CoroutineScope coroutineScope,
      LessonV2RemoteDataSource remoteDataSource, LessonV2LocalDataSource localDataSource,
      LessonV2VideoSessionLocalDataSource videoSessionLocalDataSource) {
    return new LessonV2Repository(coroutineScope, remoteDataSource, localDataSource, videoSessionLocalDataSource);
  }
}
