/*
 * Adds flow-based lookups to DataSource; implementers must supply getByKey, and getByKeySet is
 * optional.
 */
package com.quavavex.data.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface ObservableDataSource<Key, ResultType> : DataSource<Key, ResultType> {

    /**
     * Default emits one IllegalStateError rather than throwing.
     */
    fun getByKeySet(keys: Set<Key>): Flow<Result<Map<Key, ResultType>>> = flow {
        emit(Result.IllegalStateError(UnsupportedOperationException()))
    }

    fun getByKey(key: Key, defaultValue: ResultType? = null): Flow<Result<ResultType>>
}
