package com.quavavex.data.cache

import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.storage.ObservableLocalStorage
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Models kept on the device as JSON, one entry per key, in a store named after the model class;
 * they outlive the process.
 */
open class JsonLocalDataSource<Model>(
    moshi: Moshi,
    type: Class<Model>,
    localStorageFactory: ObservableLocalStorage.Factory,
) : LocalDataSource<String, Model> {

    private val adapter = moshi.adapter(type)
    private val storage = localStorageFactory.create(type.simpleName)

    override fun getByKey(key: String, defaultValue: Model?): Flow<Result<Model>> =
        storage.getString(key).mapNotNull { json ->
            (json?.let { adapter.fromJson(it) } ?: defaultValue)?.let { Result.Success(it) }
        }

    /** Emits the models stored for those of [keys] that have one. */
    override fun getByKeySet(keys: Set<String>): Flow<Result<Map<String, Model>>> {
        if (keys.isEmpty()) return flowOf(Result.Success(emptyMap()))
        val entries = keys.map { key -> storage.getString(key).map { json -> key to json } }
        return combine(entries) { pairs ->
            Result.Success(
                pairs.mapNotNull { (key, json) -> json?.let { adapter.fromJson(it) }?.let { key to it } }.toMap()
            )
        }
    }

    override suspend fun put(key: String, value: Result<Model>) {
        if (value is Result.Success) {
            storage.putString(key, adapter.toJson(value.data))
        }
    }
}
