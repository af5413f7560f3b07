package com.quavavex.data.progress

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.progress.Progress
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProgressRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: ProgressRemoteDataSource,
    localDataSource: LocalDataSource<String, Progress>,
) {
    /**
     * The server answers for the signed-in user; the user id only names the cache entry.
     */
    private val forUserMediator = DataSourceMediator(
        coroutineScope,
        createOneShotSource { _: String -> remoteDataSource.getProgress() },
        localDataSource,
    )

    /**
     * NONE asks the server on each collection and caches nothing; the other options go through
     * the cache, and FORCE_REFRESH asks the server again.
     */
    fun get(userId: String, cacheOption: CacheOption = CacheOption.NONE): Flow<Result<Progress>> {
        if (cacheOption == CacheOption.NONE) return flow { emit(remoteDataSource.getProgress()) }
        return forUserMediator.getByKey(userId, cacheOption == CacheOption.FORCE_REFRESH)
    }

    fun refreshForUser(userId: String) {
        forUserMediator.refresh(userId)
    }
}
