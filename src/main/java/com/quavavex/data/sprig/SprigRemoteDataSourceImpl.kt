/*
 * Builds the request data here, holding only the user id, and passes viewAs to the API as a
 * separate argument. It maps the HTTP outcome into a Result: a 2xx answer becomes a Success, and
 * any other status becomes an ApiError with the status code and the parsed error body, logged
 * unless ignorable.
 */
package com.quavavex.data.sprig

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.data.core.logUnlessIgnorable
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.sprig.SprigApiService
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import timber.log.Timber

class SprigRemoteDataSourceImpl @Inject constructor(
    private val apiService: SprigApiService,
    private val apiRequestBuilder: ApiRequestBuilder,
    private val errorHandler: ErrorResponseHandler,
) : SprigRemoteDataSource() {

    /**
     * Has the server set the survey attributes of [userId]. A failed call is logged and reported
     * as a network error; a success without a body throws.
     */
    override suspend fun setSprigAttributes(userId: String, viewAs: String): Result<ResponseBody> {
        val response = try {
            // A new request is begun for each call, and the userId is put under PARAM_USER_ID.
            apiService.setSprigAttributes(viewAs, apiRequestBuilder.beginRequest().put(PARAM_USER_ID, userId).build())
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine stops instead of getting a
            // NetworkError.
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            // The whole body is the success value and is not read here, so the caller holds an
            // open OkHttp ResponseBody and should close it.
            Result.Success(response.body() ?: error("Incorrect data type from server is unexpected"))
        } else {
            // The log names the method and URL of the request behind this response.
            val request = response.raw().request
            Result.ApiError<ResponseBody>(response.code(), errorHandler.parse(response.errorBody())).also {
                it.logUnlessIgnorable(it.error?.type, request.method, request.url.toString())
            }
        }
    }

    private companion object {
        /**
         * This is the key under which the user id is put in the request data.
         */
        const val PARAM_USER_ID = "userId"
    }
}
