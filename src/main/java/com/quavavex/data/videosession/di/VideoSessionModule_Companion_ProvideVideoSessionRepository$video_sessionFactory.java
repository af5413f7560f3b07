/*
 * Supplies VideoSessionRepository to Dagger through the companion provides method of
 * VideoSessionModule instead of calling the constructor. create captures providers for the scope,
 * the remote source and the local source. get() resolves them and calls the static method, which
 * delegates to the module and then checks the result. It yields the same type as
 * VideoSessionRepository_Factory but by a different route, so whatever the module method does
 * applies here.
 */
package com.quavavex.data.videosession.di;

import com.quavavex.data.videosession.VideoSessionLocalDataSource;
import com.quavavex.data.videosession.VideoSessionRemoteDataSource;
import com.quavavex.data.videosession.VideoSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class VideoSessionModule_Companion_ProvideVideoSessionRepository$video_sessionFactory implements Factory<VideoSessionRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<VideoSessionRemoteDataSource> remoteDataSourceProvider;

  private final Provider<VideoSessionLocalDataSource> localDataSourceProvider;

  private VideoSessionModule_Companion_ProvideVideoSessionRepository$video_sessionFactory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<VideoSessionRemoteDataSource> remoteDataSourceProvider,
      Provider<VideoSessionLocalDataSource> localDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public VideoSessionRepository get() {
    // Providers are resolved in scope, remote, local order to match the module method's
    // parameters.
    return provideVideoSessionRepository$video_session(coroutineScopeProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static VideoSessionModule_Companion_ProvideVideoSessionRepository$video_sessionFactory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<VideoSessionRemoteDataSource> remoteDataSourceProvider,
      Provider<VideoSessionLocalDataSource> localDataSourceProvider) {
    return new VideoSessionModule_Companion_ProvideVideoSessionRepository$video_sessionFactory(coroutineScopeProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  public static VideoSessionRepository provideVideoSessionRepository$video_session(
      CoroutineScope coroutineScope, VideoSessionRemoteDataSource remoteDataSource,
      VideoSessionLocalDataSource localDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository is never handed back to Dagger.
    return Preconditions.checkNotNullFromProvides(VideoSessionModule.Companion.provideVideoSessionRepository$video_session(coroutineScope, remoteDataSource, localDataSource));
  }
}
