/*
 * Implements the achievements source with one working call: getAchievements asks the progress
 * service and maps its response to a Result, while the three generic lookups from RemoteDataSource
 * throw UnsupportedOperationException.
 */
package com.quavavex.data.progress

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.data.core.logUnlessIgnorable
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.progress.Achievements
import com.quavavex.service.progress.ProgressService
import java.io.IOException
import javax.inject.Inject

class AchievementsRemoteDataSourceImpl @Inject constructor(
    private val service: ProgressService,
    errorHandler: ErrorResponseHandler,
) : AchievementsRemoteDataSource(errorHandler) {

    /**
     * The server answers for the signed-in user. Only an I/O failure becomes a network error, as
     * in [ProgressRemoteDataSourceImpl]; a success without a body throws.
     */
    override suspend fun getAchievements(userId: String): Result<Achievements> {
        // Other exceptions, cancellation among them, are not caught and reach the caller
        // unchanged; the caught IOException is kept as the network error's cause.
        val response = try {
            service.getAchievements()
        } catch (ex: IOException) {
            return Result.NetworkError(ex)
        }
        return if (response.isSuccessful) {
            // Unlike the product list call, the body is the Achievements object itself rather than
            // a wrapper with a result field.
            Result.Success(response.body() ?: error("Incorrect data type from server is unexpected"))
        } else {
            val request = response.raw().request
            Result.ApiError<Achievements>(response.code(), errorHandler.parse(response.errorBody())).also {
                it.logUnlessIgnorable(it.error?.type, request.method, request.url.toString())
            }
        }
    }

    /**
     * Callers must use getAchievements; this lookup and the two below throw on any call.
     */
    override suspend fun getById(id: String): Result<Achievements> {
        throw UnsupportedOperationException("not supported yet")
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, Achievements>> {
        throw UnsupportedOperationException("not supported yet")
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<Achievements>> {
        throw UnsupportedOperationException("not supported yet")
    }
}
