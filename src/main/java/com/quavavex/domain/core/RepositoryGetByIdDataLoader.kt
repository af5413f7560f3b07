package com.quavavex.domain.core

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.Flow

/**
 * Loads one item of [repository] by id; [refresh] fetches the id of the last load again.
 */
class RepositoryGetByIdDataLoader<Key, T, Params>(
    private val repository: RepositoryWithCache<Key, T, Params>,
) : DataLoader<Key, Result<T>> {

    private var id: Key? = null

    override fun load(params: Key, forceRefresh: Boolean): Flow<Result<T>> {
        id = params
        return repository.getById(params, if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE)
    }

    override fun refresh() {
        id?.let { repository.refresh(it) }
    }
}
