/*
 * Exposes video sessions through RepositoryWithCacheImpl, which is built over the same remote and
 * local sources, and adds an update call of its own that goes to the remote source only.
 */
package com.quavavex.data.videosession

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.videosession.VideoSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class VideoSessionRepository
@Inject
constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: VideoSessionRemoteDataSource,
    private val localDataSource: VideoSessionLocalDataSource,
) : RepositoryWithCache<String, VideoSession, ApiRequestData> by RepositoryWithCacheImpl(
        coroutineScope,
        remoteDataSource,
        localDataSource,
    ) {

  // Cold flow: each collection calls the remote update once and emits its single Result, touching
  // neither localDataSource nor the delegate.
  fun update(id: String, body: ApiRequestData): Flow<Result<VideoSession>> {
    return flow {
      emit(remoteDataSource.update(id, body))
    }
  }
}
