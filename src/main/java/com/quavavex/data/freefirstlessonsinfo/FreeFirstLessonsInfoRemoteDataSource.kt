/*
 * Extends the generic remote source for FreeFirstLessonsInfo, which is keyed by String and queried
 * with ApiRequestData, with get: it takes a user id and returns that user's info as a Result.
 */
package com.quavavex.data.freefirstlessonsinfo

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.freefirstlessonsinfo.FreeFirstLessonsInfo

abstract class FreeFirstLessonsInfoRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, FreeFirstLessonsInfo, ApiRequestData>(errorHandler) {

    abstract suspend fun get(userId: String): Result<FreeFirstLessonsInfo>
}
