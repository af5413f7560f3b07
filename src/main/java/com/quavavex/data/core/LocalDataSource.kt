package com.quavavex.data.core

/** A store on this device whose values can be observed by key. */
interface LocalDataSource<Key, ResultType> : ObservableDataSource<Key, ResultType> {

    /** Stores [value] under [key]; observers of that key see it. */
    suspend fun put(key: Key, value: Result<ResultType>)
}
