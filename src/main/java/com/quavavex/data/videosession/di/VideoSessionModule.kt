/*
 * Dagger module that binds the remote source implementation to its interface and builds one
 * VideoSessionRepository for the graph. The CoroutineScope and VideoSessionLocalDataSource it
 * needs are not bound here, so some other module in the graph has to supply them.
 */
package com.quavavex.data.videosession.di

import com.quavavex.data.videosession.VideoSessionLocalDataSource
import com.quavavex.data.videosession.VideoSessionRemoteDataSource
import com.quavavex.data.videosession.VideoSessionRemoteDataSourceImpl
import com.quavavex.data.videosession.VideoSessionRepository
import dagger.Binds
import dagger.Provides
import dagger.Module
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
abstract class VideoSessionModule {
  /**
   * Binds the implementation as a singleton, so the remote source is shared across the graph.
   */
  @Binds
  @Singleton
  internal abstract fun bindRemoteDataSource(
      impl: VideoSessionRemoteDataSourceImpl
  ): VideoSessionRemoteDataSource

  companion object {
    @Provides
    @Singleton
    @JvmName("provideVideoSessionRepository\$video_session")
    internal fun provideVideoSessionRepository(
        coroutineScope: CoroutineScope,
        remoteDataSource: VideoSessionRemoteDataSource,
        localDataSource: VideoSessionLocalDataSource,
    ): VideoSessionRepository =
        VideoSessionRepository(coroutineScope, remoteDataSource, localDataSource)
  }
}
