/*
 * Serves a user's pronunciation sounds, delegating the generic cached lookups to
 * RepositoryWithCacheImpl and adding a per-user path. getForUser either calls the remote source
 * directly or goes through a mediator backed by an in-memory cache keyed by user and limit.
 * refreshGetForUser reloads the entry for that same key.
 */
package com.quavavex.data.camblypronunciationsound

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.camblypronunciationsound.QuavavexPronunciationSound
import com.quavavex.service.core.ApiRequestData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class QuavavexPronunciationSoundRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: QuavavexPronunciationSoundRemoteDataSource
) : RepositoryWithCache<String, QuavavexPronunciationSound, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope,
    remoteDataSource
) {
    /**
     * Keyed by the full parameters, so each user and limit combination has its own cached list.
     */
    private val forUserLocalDataSource: LocalDataSource<ForUserParams, List<QuavavexPronunciationSound>> =
        InMemoryCache()
    private val forUserMediator = DataSourceMediator(
        coroutineScope,
        remoteDataSource = createOneShotSource { params: ForUserParams ->
            remoteDataSource.forUser(params.userId, params.limit)
        },
        localDataSource = forUserLocalDataSource
    )

    suspend fun getForUser(
        userId: String,
        limit: Int?,
        cacheOption: CacheOption = CacheOption.NONE
    ): Flow<Result<List<QuavavexPronunciationSound>>> =
        if (cacheOption == CacheOption.NONE) {
            // With NONE, the flow emits one fresh remote result and neither reads nor writes the
            // cache.
            flow {
                emit(remoteDataSource.forUser(userId, limit))
            }
        } else {
            // Any other option goes through the mediator. Only FORCE_REFRESH sets forceRefresh;
            // every other option passes false.
            forUserMediator.getByKey(
                ForUserParams(userId, limit),
                forceRefresh = cacheOption == CacheOption.FORCE_REFRESH
            )
        }

    fun refreshGetForUser(userId: String, limit: Int?) {
        forUserMediator.refresh(ForUserParams(userId, limit))
    }

    /**
     * Being a data class, it gives value equality, so equal parameters share a cache entry. For
     * example, ("u1", 10) and ("u1", null) are separate entries.
     */
    data class ForUserParams(
        val userId: String,
        val limit: Int?
    )
}
