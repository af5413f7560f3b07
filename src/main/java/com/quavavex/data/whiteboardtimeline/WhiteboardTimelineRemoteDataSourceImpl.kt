/*
 * Remote data source for whiteboard timelines whose addStrokes method sends strokes to
 * WhiteboardTimelineApiService along with the role from authRoleProvider. A successful response
 * has to carry a WhiteboardTimeline in its result, which is returned as Success. Any other HTTP
 * response becomes an ApiError, with its body parsed by the errorHandler passed to the base class.
 * Client errors other than 401 are logged, as warnings when IgnorableErrors matches them and as
 * errors otherwise.
 */
package com.quavavex.data.whiteboardtimeline

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.whiteboardtimeline.Stroke
import com.quavavex.service.whiteboardtimeline.WhiteboardTimeline
import com.quavavex.service.whiteboardtimeline.WhiteboardTimelineApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class WhiteboardTimelineRemoteDataSourceImpl
@Inject
constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: WhiteboardTimelineApiService,
    errorHandler: ErrorResponseHandler,
) : WhiteboardTimelineRemoteDataSource(errorHandler) {

  override suspend fun getById(id: String): Result<WhiteboardTimeline> {
    throw UnsupportedOperationException("Endpoint is not implemented yet")
  }

  override suspend fun getByIds(ids: Set<String>): Result<Map<String, WhiteboardTimeline>> {
    throw UnsupportedOperationException("Endpoint is not implemented yet")
  }

  override suspend fun getMany(params: ApiRequestData): Result<List<WhiteboardTimeline>> {
    throw UnsupportedOperationException("Endpoint is not implemented yet")
  }

  override suspend fun addStrokes(
      id: String,
      strokes: List<Stroke>,
  ): Result<WhiteboardTimeline> {
    // Any exception other than cancellation, including one from authRoleProvider, becomes a
    // NetworkError that carries it. Cancellation propagates to the caller.
    val response =
        try {
          apiService.addStrokes(id, authRoleProvider.provide(), strokes)
        } catch (e: Exception) {
          if (e is CancellationException) throw e
          // Any failure while performing the call is reported as a network error
          Timber.w(e)
          // Wrapping keeps the NetworkError payload an IOException, so a non-IO failure is carried
          // as its cause.
          return Result.NetworkError(e as? IOException ?: IOException(e))
        }
    if (response.isSuccessful) {
      val data = response.body()?.result
      // A null body or null result also fails this check and throws, because null is not a
      // WhiteboardTimeline.
      if (data !is WhiteboardTimeline) {
        throw IllegalStateException("Incorrect data type from server is unexpected")
      }
      return Result.Success(data)
    }
    val apiError =
        Result.ApiError<WhiteboardTimeline>(response.code(), errorHandler.parse(response.errorBody()))
    val request = response.raw().request
    val type = apiError.error?.type
    val method = request.method
    val url = request.url.toString()
    val code = apiError.code
    // The range 400 until 500 covers 400 to 499, and 401 is excluded, so auth failures are never
    // silenced. For example, an ignorable 404 returns here with only a warning. A 401 or a 5xx
    // code skips both this block and the log below and is returned with no log at all.
    if (code != null &&
        code in 400 until 500 &&
        code != 401 &&
        IgnorableErrors.shouldIgnore(type, method, url, code)) {
      // A null error type prints as empty.
      Timber.w("Ignorable API response: ${type ?: ""} $code $method $url")
      return apiError
    }
    val errorCode = apiError.code
    // Reached for client errors the filter did not ignore. For a 404 with an error body, the
    // message reads "API Error: 404 status: …" followed by any detail, data and type, then the
    // url.
    if (errorCode != null && errorCode in 400..499 && errorCode != 401) {
      val message = buildString {
        append("API Error: ${apiError.code}")
        apiError.error?.let { error ->
          append(" status: ${error.status}")
          error.detail?.let { append(" detail: $it") }
          error.data?.let { append(" data: $it") }
          error.type?.let { append(" type: $it") }
        }
        append(" url: $url")
      }
      Timber.e(message)
    }
    return apiError
  }
}
