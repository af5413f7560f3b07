package com.quavavex.domain.core

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.Flow

/**
 * Loads the items of [repository] with the given ids, keyed by id; [refresh] fetches the ids of
 * the last load again.
 */
class RepositoryGetByIdsDataLoader<Key, T, Params>(
    private val repository: RepositoryWithCache<Key, T, Params>,
) : DataLoader<Set<Key>, Result<Map<Key, T>>> {

    private var ids: Set<Key> = emptySet()

    override fun load(params: Set<Key>, forceRefresh: Boolean): Flow<Result<Map<Key, T>>> {
        ids = params
        return repository.getByIds(params, if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE)
    }

    override fun refresh() {
        if (ids.isNotEmpty()) repository.refreshAll(ids)
    }
}
