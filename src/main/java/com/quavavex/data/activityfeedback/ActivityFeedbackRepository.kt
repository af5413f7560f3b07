package com.quavavex.data.activityfeedback

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.activityfeedback.ActivityFeedback
import com.quavavex.service.activityfeedback.ActivityFeedbackRequestBody
import com.quavavex.service.core.ApiRequestData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Provides access to [ActivityFeedback] items with caching. */
class ActivityFeedbackRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: ActivityFeedbackRemoteDataSource,
) : RepositoryWithCache<String, ActivityFeedback, ApiRequestData> {
    /**
     * The by-id and many lookups go through this cache. With ActivityFeedbackRemoteDataSourceImpl
     * injected, its getById, getMany and getByIds throw UnsupportedOperationException.
     */
    private val cacheRepository =
        RepositoryWithCacheImpl(coroutineScope = coroutineScope, remoteDataSource = remoteDataSource)

    /**
     * Per-user lists are held in memory, keyed by userId and kept apart from the by-id cache. The
     * two never update each other.
     */
    private val forUserLocalDataSource: LocalDataSource<String, List<ActivityFeedback>> = InMemoryCache()
    private val forUserMediator =
        DataSourceMediator<String, List<ActivityFeedback>>(
            coroutineScope = coroutineScope,
            remoteDataSource = createOneShotSource { userId -> remoteDataSource.get(userId) },
            localDataSource = forUserLocalDataSource,
        )

    /** Retrieves feedback for a specific user with optional cache behavior. */
    fun get(userId: String, cacheOption: CacheOption = CacheOption.NONE): Flow<Result<List<ActivityFeedback>>> {
        // NONE bypasses the mediator. It makes one network call per collection and stores nothing
        // in forUserLocalDataSource.
        if (cacheOption == CacheOption.NONE) {
            return flow { emit(remoteDataSource.get(userId)) }
        }
        // Any option other than NONE and FORCE_REFRESH goes through the mediator without forcing a
        // network load.
        val forceNetworkLoad = cacheOption == CacheOption.FORCE_REFRESH
        return forUserMediator.getByKey(key = userId, forceRefresh = forceNetworkLoad)
    }

    /** Creates a new activity feedback entry. */
    suspend fun create(activityFeedbackRequestBody: ActivityFeedbackRequestBody): Result<ActivityFeedback> {
        // Neither cache is updated here. A user's cached list keeps its old entries until
        // refreshForUser is called.
        return remoteDataSource.create(activityFeedbackRequestBody)
    }

    /** Forces a refresh of feedback for the provided user. */
    fun refreshForUser(userId: String) {
        // Refreshes only the per-user list cache. refresh(id) refreshes the by-id cache instead.
        forUserMediator.refresh(userId)
    }

    /** Retrieves a feedback entry by its identifier. */
    override fun getById(id: String): Flow<Result<ActivityFeedback>> {
        return cacheRepository.getById(id)
    }

    /** Retrieves a feedback entry by its identifier with cache configuration. */
    override fun getById(id: String, cacheOption: CacheOption): Flow<Result<ActivityFeedback>> {
        return cacheRepository.getById(id, cacheOption)
    }

    /** Retrieves feedback entries matching the provided ids. */
    override fun getByIds(ids: Set<String>): Flow<Result<Map<String, ActivityFeedback>>> {
        return cacheRepository.getByIds(ids)
    }

    /** Retrieves feedback entries matching the provided ids with cache configuration. */
    override fun getByIds(
        ids: Set<String>,
        cacheOption: CacheOption,
    ): Flow<Result<Map<String, ActivityFeedback>>> {
        return cacheRepository.getByIds(ids, cacheOption)
    }

    /** Retrieves many feedback items using cache aware parameters. */
    override fun getMany(params: ApiRequestData): Flow<Result<List<ActivityFeedback>>> {
        return cacheRepository.getMany(params)
    }

    /** Retrieves many feedback items with a cache configuration. */
    override fun getMany(
        params: ApiRequestData,
        cacheOption: CacheOption,
    ): Flow<Result<List<ActivityFeedback>>> {
        return cacheRepository.getMany(params, cacheOption)
    }

    /** Requests a refresh for a specific feedback entry. */
    override fun refresh(id: String) {
        cacheRepository.refresh(id)
    }

    /** Requests a refresh for the provided feedback entries. */
    override fun refreshAll(ids: Set<String>) {
        cacheRepository.refreshAll(ids)
    }

    /** Requests a refresh for many feedback items with cache aware parameters. */
    override fun refreshMany(params: ApiRequestData) {
        cacheRepository.refreshMany(params)
    }
}
