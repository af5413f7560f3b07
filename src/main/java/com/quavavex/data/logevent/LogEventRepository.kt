/*
 * Thin pass-through that forwards log events to LogEventRemoteDataSource and returns its Result
 * unchanged.
 */
package com.quavavex.data.logevent

import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import javax.inject.Inject

class LogEventRepository @Inject constructor(
    private val remoteDataSource: LogEventRemoteDataSource,
) {
    suspend fun log(data: ApiRequestData): Result<Unit> = remoteDataSource.log(data)
}
