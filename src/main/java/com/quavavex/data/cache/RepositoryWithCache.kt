package com.quavavex.data.cache

import com.quavavex.data.core.Repository
import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.Flow

/** A [Repository] whose reads take a [CacheOption] and whose cached values can be refreshed. */
interface RepositoryWithCache<Key, ResultType, Params> : Repository<Key, ResultType, Params> {
    fun getById(id: Key, cacheOption: CacheOption): Flow<Result<ResultType>>

    fun getByIds(ids: Set<Key>, cacheOption: CacheOption): Flow<Result<Map<Key, ResultType>>>

    fun getMany(params: Params, cacheOption: CacheOption): Flow<Result<List<ResultType>>>

    fun refresh(id: Key)

    fun refreshAll(ids: Set<Key>)

    fun refreshMany(params: Params)
}
