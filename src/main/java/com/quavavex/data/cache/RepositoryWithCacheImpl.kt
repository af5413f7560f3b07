/*
 * Serves items by id, by id set and lists by params, either straight from remoteDataSource when
 * the option is NONE or through two DataSourceMediator instances. getByIds runs batch fetches
 * through loadByIds, hands successes to byIdMediator.store, then reads localDataSource, so single
 * and batch reads meet in one store. Lists go through manyMediator. The refresh methods return
 * nothing.
 */
package com.quavavex.data.cache

import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Items are cached by id in [localDataSource] (getById and getByIds share it); getMany lists are
 * cached in memory by their params. Reads without a CacheOption use the cache.
 */
class RepositoryWithCacheImpl<Key, ResultType, Params>(
    private val coroutineScope: CoroutineScope,
    private val remoteDataSource: RemoteDataSource<Key, ResultType, Params>,
    private val localDataSource: LocalDataSource<Key, ResultType> = InMemoryCache(),
) : RepositoryWithCache<Key, ResultType, Params> {

    /**
     * Turns the remote getById into a one-shot source keyed by id, fronting localDataSource.
     */
    private val byIdMediator = DataSourceMediator(
        coroutineScope = coroutineScope,
        remoteDataSource = createOneShotSource { id: Key -> remoteDataSource.getById(id) },
        localDataSource = localDataSource,
    )

    /**
     * Has its own InMemoryCache created here, separate from localDataSource, so lists keyed by
     * params never mix with per-id entries.
     */
    private val manyMediator = DataSourceMediator<Params, List<ResultType>>(
        coroutineScope = coroutineScope,
        remoteDataSource = createOneShotSource { params -> remoteDataSource.getMany(params) },
        localDataSource = InMemoryCache(),
    )

    override fun getById(id: Key): Flow<Result<ResultType>> = getById(id, CacheOption.USE_CACHE)

    /**
     * NONE skips the mediator, FORCE_REFRESH passes forceRefresh true, and any other option, such
     * as USE_CACHE, passes false.
     */
    override fun getById(id: Key, cacheOption: CacheOption): Flow<Result<ResultType>> =
        if (cacheOption == CacheOption.NONE) {
            // A single emission, and the result is not stored.
            flow { emit(remoteDataSource.getById(id)) }
        } else {
            byIdMediator.getByKey(id, forceRefresh = cacheOption == CacheOption.FORCE_REFRESH)
        }

    override fun getByIds(ids: Set<Key>): Flow<Result<Map<Key, ResultType>>> =
        getByIds(ids, CacheOption.USE_CACHE)

    /** With the cache, the server is asked only when one of [ids] has not been loaded yet. */
    override fun getByIds(ids: Set<Key>, cacheOption: CacheOption): Flow<Result<Map<Key, ResultType>>> =
        if (cacheOption == CacheOption.NONE) {
            flow { emit(remoteDataSource.getByIds(ids)) }
        } else {
            flow {
                // Runs on each collection; for ids {a, b} with only a loaded, both a and b are
                // fetched again.
                if (cacheOption == CacheOption.FORCE_REFRESH || !byIdMediator.isLoaded(ids)) {
                    val result = loadByIds(ids)
                    // On failure that result is emitted once and the cache is not read.
                    if (result !is Result.Success) {
                        emit(result)
                        return@flow
                    }
                }
                // Stays open while getByKeySet keeps emitting.
                emitAll(localDataSource.getByKeySet(ids))
            }
        }

    override fun getMany(params: Params): Flow<Result<List<ResultType>>> =
        getMany(params, CacheOption.USE_CACHE)

    override fun getMany(params: Params, cacheOption: CacheOption): Flow<Result<List<ResultType>>> =
        if (cacheOption == CacheOption.NONE) {
            flow { emit(remoteDataSource.getMany(params)) }
        } else {
            manyMediator.getByKey(params, forceRefresh = cacheOption == CacheOption.FORCE_REFRESH)
        }

    override fun refresh(id: Key) = byIdMediator.refresh(id)

    override fun refreshAll(ids: Set<Key>) {
        // Launched in coroutineScope, so the caller does not wait and the result is dropped.
        coroutineScope.launch { loadByIds(ids) }
    }

    override fun refreshMany(params: Params) = manyMediator.refresh(params)

    /**
     * Returns the remote result unchanged; only a Success is stored.
     */
    private suspend fun loadByIds(ids: Set<Key>): Result<Map<Key, ResultType>> {
        val result = remoteDataSource.getByIds(ids)
        if (result is Result.Success) byIdMediator.store(result.data)
        return result
    }
}
