/*
 * Each lookup returns a Flow of Result: by one key, by a set of keys, or by query parameters.
 */
package com.quavavex.data.core

import kotlinx.coroutines.flow.Flow

interface Repository<Key, ResultType, Params> {
    fun getById(id: Key): Flow<Result<ResultType>>

    fun getByIds(ids: Set<Key>): Flow<Result<Map<Key, ResultType>>>

    fun getMany(params: Params): Flow<Result<List<ResultType>>>
}
