package com.quavavex.data.cache

import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update

/**
 * Successful values held in memory for the life of the instance. A key's flow emits its current
 * value (or [defaultValue] until one is stored) and then every new value stored under it.
 */
class InMemoryCache<Key, ResultType> : LocalDataSource<Key, ResultType> {

    private val entries = MutableStateFlow<Map<Key, Result.Success<ResultType>>>(emptyMap())

    override fun getByKey(key: Key, defaultValue: ResultType?): Flow<Result.Success<ResultType>> =
        entries
            .mapNotNull { it[key] ?: defaultValue?.let { value -> Result.Success<ResultType>(value) } }
            .distinctUntilChanged()

    /** Emits the values held for those of [keys] that have one. */
    override fun getByKeySet(keys: Set<Key>): Flow<Result<Map<Key, ResultType>>> =
        entries
            .map { all -> keys.mapNotNull { key -> all[key]?.let { key to it.data } }.toMap() }
            .distinctUntilChanged()
            .map { Result.Success(it) }

    /** Failures are not cached. */
    override suspend fun put(key: Key, value: Result<ResultType>) {
        if (value is Result.Success) {
            entries.update { it + (key to value) }
        }
    }
}
