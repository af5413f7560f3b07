package com.quavavex.data.cache

import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.ObservableDataSource
import com.quavavex.data.core.Result
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Serves a key from [localDataSource], loading it from [remoteDataSource] the first time it is
 * asked for and whenever a refresh is asked for. A successful load is stored in the local source,
 * so every flow open on that key sees it; a failed load reaches those flows as the failure.
 * Loads run in [coroutineScope], and concurrent loads of one key share one request.
 */
class DataSourceMediator<Key, ResultType>(
    private val coroutineScope: CoroutineScope,
    private val remoteDataSource: ObservableDataSource<Key, ResultType>,
    private val localDataSource: LocalDataSource<Key, ResultType>,
) {
    private val loadedKeys: MutableSet<Key> = Collections.synchronizedSet(HashSet())
    private val loads = HashMap<Key, Deferred<Result<ResultType>>>()
    private val failures = MutableSharedFlow<Pair<Key, Result<ResultType>>>(extraBufferCapacity = 16)

    /**
     * Without [forceRefresh], a key loaded before is served from the local source at once. Else
     * the flow first waits for a load: on success it serves the stored value, on failure it emits
     * the failure first. It then keeps emitting what later loads of the key bring.
     */
    fun getByKey(key: Key, forceRefresh: Boolean = false): Flow<Result<ResultType>> = flow {
        if (forceRefresh || key !in loadedKeys) {
            val result = load(key)
            if (result !is Result.Success) emit(result)
        }
        emitAll(
            merge(
                localDataSource.getByKey(key),
                failures.filter { it.first == key }.map { it.second },
            )
        )
    }

    /** Loads [key] again in the background. */
    fun refresh(key: Key) {
        coroutineScope.launch { load(key) }
    }

    internal fun isLoaded(keys: Set<Key>): Boolean = loadedKeys.containsAll(keys)

    /** Stores values loaded elsewhere, as if they had been loaded here. */
    internal suspend fun store(values: Map<Key, ResultType>) {
        values.forEach { (key, value) -> store(key, Result.Success(value)) }
    }

    private suspend fun store(key: Key, value: Result.Success<ResultType>) {
        localDataSource.put(key, value)
        loadedKeys += key
    }

    private suspend fun load(key: Key): Result<ResultType> {
        val deferred = synchronized(loads) {
            loads[key] ?: coroutineScope.async(start = CoroutineStart.LAZY) {
                try {
                    fetch(key)
                } finally {
                    synchronized(loads) { loads.remove(key) }
                }
            }.also { loads[key] = it }
        }
        return deferred.await()
    }

    private suspend fun fetch(key: Key): Result<ResultType> {
        val result = remoteDataSource.getByKey(key).first()
        if (result is Result.Success) {
            store(key, result)
        } else {
            failures.emit(key to result)
        }
        return result
    }
}
