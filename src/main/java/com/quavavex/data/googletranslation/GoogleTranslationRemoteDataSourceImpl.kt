package com.quavavex.data.googletranslation

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.googletranslation.GoogleTranslation
import com.quavavex.service.googletranslation.GoogleTranslationApiService
import com.quavavex.user.AuthRoleProvider
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class GoogleTranslationRemoteDataSourceImpl
@Inject
constructor(
  private val authRoleProvider: AuthRoleProvider,
  private val apiService: GoogleTranslationApiService,
  private val errorHandler: ErrorResponseHandler,
) : GoogleTranslationRemoteDataSource() {
  override suspend fun translate(query: String, source: String?, target: String): Result<GoogleTranslation> {
    // Execute the API call and get raw response
    val response: Response<QuavavexResponse<GoogleTranslation>> =
      try {
        apiService.translate(query, source, target, authRoleProvider.provide())
      } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Catch network related exceptions (like IOException or HttpException)
        // If a network exception occurs, return a NetworkError
        Timber.w(e)
        // The caught exception is only logged. Callers get a fresh IOException that does not carry
        // the original cause.
        return Result.NetworkError(IOException())
      }

    // A successful response with a null body or result throws IllegalStateException instead of
    // returning a Result.
    if (response.isSuccessful) {
      // If the response is successful and has a body with data, return Success
      response.body()?.result?.let { data ->
        return Result.Success(data)
      }
      // If successful but no body is present
      error("Incorrect data type from server is unexpected")
    }

    // If the response is not successful, create an ApiError
    val apiError =
      Result.ApiError<GoogleTranslation>(
        code = response.code(),
        error = errorHandler.parse(response.errorBody())
      )

    // Extract request details
    val request = response.raw().request
    val errorType = apiError.error?.type
    val method = request.method
    val url = request.url.toString()
    val statusCode = apiError.code

    // Check if ignorable BEFORE logging
    if (
      statusCode != null &&
        statusCode in 400..499 &&
        statusCode != 401 &&
        IgnorableErrors.shouldIgnore(errorType, method, url, statusCode)
    ) {
      // Known ignorable 4xx responses are logged only as warnings.
      Timber.w("Ignorable API response: ${errorType ?: ""} $statusCode $method $url")
    } else if (statusCode != null && statusCode in 400..499 && statusCode != 401) {
      // For unknown client errors, only log if we didn't find it in the ignorable list
      val msg = buildString {
        // Only 4xx codes other than 401 that are not ignorable reach here. A 401, a 5xx or a null
        // code returns without any logging.
        append("API Error: ${apiError.code}")

        apiError.error?.let { error ->
          append(" status: ${error.status}")
          error.detail?.let { append(" detail: $it") }
          error.data?.let { append(" data: $it") }
          error.type?.let { append(" type: $it") }
        }

        url?.let { append(" url: $it") }
      }
      Timber.e(msg)
    }

    // The same ApiError is returned whether it was logged as ignorable, as an error, or not at
    // all.
    return apiError
  }
}
