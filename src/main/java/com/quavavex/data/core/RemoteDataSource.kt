package com.quavavex.data.core

/** The server side of a repository; every call reports its outcome as a Result. */
abstract class RemoteDataSource<Key, ResultType, Params>(
    protected val errorHandler: ErrorResponseHandler,
) {
    abstract suspend fun getById(id: Key): Result<ResultType>

    abstract suspend fun getByIds(ids: Set<Key>): Result<Map<Key, ResultType>>

    abstract suspend fun getMany(params: Params): Result<List<ResultType>>
}
