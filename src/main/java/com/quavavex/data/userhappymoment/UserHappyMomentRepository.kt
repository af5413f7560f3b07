package com.quavavex.data.userhappymoment

import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.userhappymoment.UserHappyMoment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Caching is delegated to RepositoryWithCacheImpl; the methods below call the remote source
 * directly.
 */
class UserHappyMomentRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: UserHappyMomentRemoteDataSource,
) : RepositoryWithCache<String, UserHappyMoment, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope = coroutineScope,
    remoteDataSource = remoteDataSource,
) {
    /**
     * Emits the user's current happy moment as fetched from the remote data source.
     */
    fun current(): Flow<Result<UserHappyMoment>> = flow {
        // Cold flow: every collector triggers a fresh remote call and receives exactly one result.
        emit(remoteDataSource.current())
    }

    /**
     * Acknowledges the moment with the given id through the remote data source.
     */
    suspend fun acknowledgeMoment(userHappyMomentId: String): Result<UserHappyMoment> {
        return remoteDataSource.acknowledgeMoment(userHappyMomentId)
    }
}
