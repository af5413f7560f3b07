package com.quavavex.data.core.util

import com.quavavex.data.core.ObservableDataSource
import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A source whose flow for a key runs [fetch] once per collection and emits its one result.
 */
fun <Key, ResultType> createOneShotSource(
    fetch: suspend (Key) -> Result<ResultType>,
): ObservableDataSource<Key, ResultType> =
    object : ObservableDataSource<Key, ResultType> {
        override fun getByKey(key: Key, defaultValue: ResultType?): Flow<Result<ResultType>> =
            flow { emit(fetch(key)) }
    }
