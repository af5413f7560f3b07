/*
 * Adds three calls to the shared RemoteDataSource base, typed with String, UserHappyMoment and
 * ApiRequestData: one moment with no arguments, the moments of a user id, and acknowledging one
 * moment by id.
 */
package com.quavavex.data.userhappymoment

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.userhappymoment.UserHappyMoment

abstract class UserHappyMomentRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, UserHappyMoment, ApiRequestData>(errorHandler) {
    abstract suspend fun current(): Result<UserHappyMoment>
    abstract suspend fun forUserId(userId: String): Result<List<UserHappyMoment>>
    abstract suspend fun acknowledgeMoment(userHappyMomentId: String): Result<UserHappyMoment>
}
