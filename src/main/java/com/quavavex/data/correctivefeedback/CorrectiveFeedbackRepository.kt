/*
 * Serves corrective feedback by forwarding id and list lookups and refreshes to a
 * RepositoryWithCacheImpl built on the remote source, and adds a separate get-or-create path keyed
 * by lesson and user. That path has its own DataSourceMediator over its own in-memory cache, so
 * its entries live apart from the id-keyed cache. Both caches run in the injected coroutine scope.
 */
package com.quavavex.data.correctivefeedback

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.correctivefeedback.CorrectiveFeedback

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CorrectiveFeedbackRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: CorrectiveFeedbackRemoteDataSource,
) : RepositoryWithCache<String, CorrectiveFeedback, ApiRequestData> {

    private val repositoryWithCache = RepositoryWithCacheImpl(
        coroutineScope = coroutineScope,
        remoteDataSource = remoteDataSource,
    )

    /**
     * Keyed by the lesson and user pair; GetOrCreateParams is a data class, so two keys built from
     * equal ids find the same entry.
     */
    private val getOrCreateLocalDataSource: LocalDataSource<GetOrCreateParams, CorrectiveFeedback> =
        InMemoryCache<GetOrCreateParams, CorrectiveFeedback>()
    /**
     * Wraps the remote getOrCreate call as a one-shot source, so cached getOrCreate calls and
     * refreshGetOrCreate both reach the remote through this mediator.
     */
    private val getOrCreateMediator = DataSourceMediator(
        coroutineScope = coroutineScope,
        remoteDataSource = createOneShotSource<GetOrCreateParams, CorrectiveFeedback> { params ->
            remoteDataSource.getOrCreate(lessonId = params.lessonId, userId = params.userId)
        },
        localDataSource = getOrCreateLocalDataSource,
    )

    // CacheOption.NONE bypasses the cache and always hits the remote source.
    suspend fun getOrCreate(
        lessonId: String,
        userId: String,
        cacheOption: CacheOption = CacheOption.NONE,
    ): Flow<Result<CorrectiveFeedback>> {
        // Any option other than NONE goes through the mediator. Only FORCE_REFRESH sets
        // forceRefresh to true, and every other option passes false. A result fetched on the NONE
        // branch is emitted once and is not written to the get-or-create cache.
        return when (cacheOption) {
            CacheOption.NONE -> flow {
                emit(remoteDataSource.getOrCreate(lessonId = lessonId, userId = userId))
            }
            else -> getOrCreateMediator.getByKey(
                key = GetOrCreateParams(lessonId = lessonId, userId = userId),
                forceRefresh = cacheOption == CacheOption.FORCE_REFRESH,
            )
        }
    }

    /**
     * Refreshes only the get-or-create entry for this pair; the id-keyed cache in
     * repositoryWithCache is not touched.
     */
    fun refreshGetOrCreate(lessonId: String, userId: String) {
        getOrCreateMediator.refresh(GetOrCreateParams(lessonId = lessonId, userId = userId))
    }

    /**
     * This override and the ones below forward unchanged to repositoryWithCache, so they read and
     * refresh only its cache, never the get-or-create one.
     */
    override fun getById(id: String): Flow<Result<CorrectiveFeedback>> =
        repositoryWithCache.getById(id)

    override fun getById(id: String, cacheOption: CacheOption): Flow<Result<CorrectiveFeedback>> =
        repositoryWithCache.getById(id, cacheOption)

    override fun getByIds(ids: Set<String>): Flow<Result<Map<String, CorrectiveFeedback>>> =
        repositoryWithCache.getByIds(ids)

    override fun getByIds(
        ids: Set<String>,
        cacheOption: CacheOption
    ): Flow<Result<Map<String, CorrectiveFeedback>>> =
        repositoryWithCache.getByIds(ids, cacheOption)

    override fun getMany(params: ApiRequestData): Flow<Result<List<CorrectiveFeedback>>> =
        repositoryWithCache.getMany(params)

    override fun getMany(
        params: ApiRequestData,
        cacheOption: CacheOption
    ): Flow<Result<List<CorrectiveFeedback>>> =
        repositoryWithCache.getMany(params, cacheOption)

    override fun refresh(id: String) {
        repositoryWithCache.refresh(id)
    }

    override fun refreshAll(ids: Set<String>) {
        repositoryWithCache.refreshAll(ids)
    }

    override fun refreshMany(params: ApiRequestData) {
        repositoryWithCache.refreshMany(params)
    }

    /**
     * Equality and hashing come from both fields, so feedback is cached per user per lesson.
     */
    data class GetOrCreateParams(
        val lessonId: String,
        val userId: String
    )
}
