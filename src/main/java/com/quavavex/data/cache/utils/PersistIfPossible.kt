package com.quavavex.data.cache.utils

import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result

/** Stores a Success in [localDataSource] under the key [keySelector] gives; a failure is dropped. */
suspend fun <Key, ResultType> Result<ResultType>.persistIfPossible(
    localDataSource: LocalDataSource<Key, ResultType>,
    keySelector: (ResultType) -> Key,
) {
    if (this is Result.Success) {
        localDataSource.put(keySelector(data), this)
    }
}

@JvmName("persistResultIfPossible")
suspend fun <Key, ResultType> persistIfPossible(
    result: Result<ResultType>,
    localDataSource: LocalDataSource<Key, ResultType>,
    keySelector: (ResultType) -> Key,
) = result.persistIfPossible(localDataSource, keySelector)
