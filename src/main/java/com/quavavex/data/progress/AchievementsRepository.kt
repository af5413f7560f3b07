/*
 * Serves achievements from the network through a local cache. Lookups by id, by id set and by
 * request parameters, and their refreshes, are all passed to a RepositoryWithCacheImpl built from
 * the injected remote and local sources. Per-user reads use a second DataSourceMediator that wraps
 * getAchievements. Both paths are given the same localDataSource, so a user id and an achievement
 * id are both String keys into one local store.
 */
package com.quavavex.data.progress

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.progress.Achievements

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Repository for achievements. Standard cached operations are delegated to
 * RepositoryWithCacheImpl, while per-user lookups go through a separate DataSourceMediator.
 */
class AchievementsRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: AchievementsRemoteDataSource,
    private val localDataSource: LocalDataSource<String, Achievements>
) : RepositoryWithCache<String, Achievements, ApiRequestData> {
    private val repositoryWithCache =
        RepositoryWithCacheImpl(coroutineScope, remoteDataSource, localDataSource)

    override fun getById(id: String) = repositoryWithCache.getById(id)
    override fun getById(id: String, cacheOption: CacheOption) =
        repositoryWithCache.getById(id, cacheOption)

    override fun getByIds(ids: Set<String>) = repositoryWithCache.getByIds(ids)
    override fun getByIds(ids: Set<String>, cacheOption: CacheOption) =
        repositoryWithCache.getByIds(ids, cacheOption)

    override fun getMany(params: ApiRequestData) = repositoryWithCache.getMany(params)
    override fun getMany(params: ApiRequestData, cacheOption: CacheOption) =
        repositoryWithCache.getMany(params, cacheOption)

    override fun refresh(id: String) = repositoryWithCache.refresh(id)
    override fun refreshAll(ids: Set<String>) = repositoryWithCache.refreshAll(ids)
    override fun refreshMany(params: ApiRequestData) = repositoryWithCache.refreshMany(params)

    // Fetches achievements by user id, backed by the same local cache.
    private val forUserMediator =
        DataSourceMediator(
            coroutineScope,
            createOneShotSource {
                // The one-shot source hands the mediator's key straight to getAchievements, which
                // is called with the user id in the rest of this class.
                remoteDataSource.getAchievements(it)
            },
            localDataSource,
        )

    /**
     * With CacheOption.NONE, the mediator is skipped and a cold flow emits the single result of a
     * direct network call each time it is collected. Any other option goes to forUserMediator, and
     * only FORCE_REFRESH passes true as the second argument to getByKey.
     */
    fun get(userId: String, cacheOption: CacheOption = CacheOption.NONE): Flow<Result<Achievements>> {
        if (cacheOption == CacheOption.NONE) return flow { emit(remoteDataSource.getAchievements(userId)) }
        return forUserMediator.getByKey(userId, cacheOption == CacheOption.FORCE_REFRESH)
    }

    /**
     * The inherited refresh(id) goes through repositoryWithCache instead, so a refresh keyed by
     * user id has to call this method to reach the getAchievements-based mediator.
     */
    fun refreshForUser(userId: String) {
        forUserMediator.refresh(userId)
    }

}
