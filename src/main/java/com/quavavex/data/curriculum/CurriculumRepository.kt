/*
 * Serves curriculum recommendations for a user, either straight from the remote source or through
 * a mediator that pairs a one-shot remote fetch with an in-memory cache keyed by userId. The
 * generic cached-repository members are delegated to RepositoryWithCacheImpl, which shares the
 * same scope and remote source.
 */
package com.quavavex.data.curriculum

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.curriculum.Curriculum
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Repository for [Curriculum].
 */
class CurriculumRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: CurriculumRemoteDataSource
) : RepositoryWithCache<String, Curriculum, ApiRequestData> by RepositoryWithCacheImpl(coroutineScope, remoteDataSource) {
    private val localDataSource: LocalDataSource<String, List<Curriculum>> = InMemoryCache()

    /**
     * The one-shot fetch ignores the key, so every userId triggers the same
     * remoteDataSource.getRecs() call.
     */
    private val mediator = DataSourceMediator(coroutineScope, createOneShotSource { remoteDataSource.getRecs() }, localDataSource)

    fun getRecs(userId: String, cacheOption: CacheOption = CacheOption.NONE): Flow<Result<List<Curriculum>>> {
        // NONE bypasses both mediator and cache, so each collection of the returned flow makes a
        // fresh remote call.
        if (cacheOption == CacheOption.NONE) {
            return flow {
                emit(remoteDataSource.getRecs())
            }
        }
        // Only FORCE_REFRESH passes true here; every other option except NONE passes false.
        return mediator.getByKey(userId, cacheOption == CacheOption.FORCE_REFRESH)
    }

    fun refreshRecs(userId: String) {
        mediator.refresh(userId)
    }
}
