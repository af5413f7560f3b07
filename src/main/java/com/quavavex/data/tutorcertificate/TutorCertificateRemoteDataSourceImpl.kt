/*
 * Fetches tutor certificates from the remote API service and turns each HTTP outcome into a
 * Result. All four methods follow one path. Each calls the service with the role captured at
 * construction, maps a thrown exception to NetworkError, and unwraps the body's result on success.
 * A non-successful response becomes an ApiError whose code and parsed error body are also logged.
 * Coroutine cancellation is rethrown rather than converted, and a successful response whose result
 * has the wrong shape throws instead of returning a Result.
 */
package com.quavavex.data.tutorcertificate

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.tutorcertificate.TutorCertificate
import com.quavavex.service.tutorcertificate.TutorCertificateApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * The ErrorResponseHandler is handed to the base class, whose errorHandler member parses failed
 * response bodies in every method below.
 */
internal class TutorCertificateRemoteDataSourceImpl @Inject constructor(
  errorHandler: ErrorResponseHandler,
  authRoleProvider: AuthRoleProvider,
  private val apiService: TutorCertificateApiService,
) : TutorCertificateRemoteDataSource(errorHandler) {
  /**
   * The role is read once, when the instance is built, and sent with every request, so a later
   * role change is not seen by this instance.
   */
  private val viewAs = authRoleProvider.provide()
  /**
   * A body whose result is an empty list yields Success with an empty list, while a null body or
   * null result is not a List and so throws below.
   */
  override suspend fun getTutorCertificates(tutorId: String): Result<List<TutorCertificate>> {
    // Only failures of the call itself are reported as network errors
    val response = try {
      apiService.getTutorCertificates(viewAs, tutorId)
    } catch (e: Exception) {
      // Cancellation must escape so the caller's coroutine stops; turning it into NetworkError
      // would let a cancelled job carry on as if the network had failed.
      if (e is CancellationException) throw e
      // The original exception is logged as a warning and then replaced by a fresh IOException, so
      // callers learn only that the call failed, not why.
      Timber.w(e)
      return Result.NetworkError(IOException())
    }
    return if (response.isSuccessful) {
      val body = response.body()?.result
      // Only the outer type is checked; element types are erased, so a list of other objects fails
      // with ClassCastException only when an element is read as TutorCertificate.
      @Suppress("UNCHECKED_CAST")
      if (body is List<*>) {
        Result.Success(body as List<TutorCertificate>)
      } else {
        // error throws IllegalStateException, so a successful response with a missing or mistyped
        // result escapes as an exception rather than as a Result.
        error("Incorrect data type from server is unexpected")
      }
    } else {
      // The ApiError is returned whatever gets logged; also only adds logging as a side effect.
      Result.ApiError<List<TutorCertificate>>(response.code(), errorHandler.parse(response.errorBody())).also { error ->
        val request = response.raw().request
        val errorData = error.error
        val type = errorData?.type
        val method = request.method
        val url = request.url.toString()
        val code = error.code
        // Client errors other than 401 that IgnorableErrors matches by type, method, URL and code
        // get a warning only; a matched 404 logs "Ignorable API response", and an unmatched 404
        // falls to the next branch.
        if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(type, method, url, code)) {
          Timber.w("Ignorable API response: ${type.orEmpty()} $code $method $url")
        } else if (error.code in 400..499) {
          if (error.code != 401) {
            Timber.e(
              buildString {
                // A 403 with a parsed body reads like "API Error: 403 status: ... detail: ... url:
                // ...", where detail, data and type appear only when non-null.
                append("API Error: ${error.code}")
                errorData?.let { errorResponse ->
                  append(" status: ${errorResponse.status}")
                  errorResponse.detail?.let { append(" detail: $it") }
                  errorResponse.data?.let { append(" data: $it") }
                  errorResponse.type?.let { append(" type: $it") }
                }
                if (url != null) {
                  append(" url: $url")
                }
              }
            )
          }
        }
      }
    }
  }

  /**
   * Same flow for one certificate, but here the type check on the result is complete, since
   * TutorCertificate is not a generic type.
   */
  override suspend fun getById(id: String): Result<TutorCertificate> {
    val response = try {
      apiService.getById(viewAs, id)
    } catch (e: Exception) {
      if (e is CancellationException) throw e
      Timber.w(e)
      return Result.NetworkError(IOException())
    }
    return if (response.isSuccessful) {
      val body = response.body()?.result
      @Suppress("UNCHECKED_CAST")
      if (body is TutorCertificate) {
        Result.Success(body)
      } else {
        error("Incorrect data type from server is unexpected")
      }
    } else {
      // Logging rules match getTutorCertificates: ignorable 4xx get a warning, other 4xx except
      // 401 an error, the rest nothing.
      Result.ApiError<TutorCertificate>(response.code(), errorHandler.parse(response.errorBody())).also { error ->
        val request = response.raw().request
        val errorData = error.error
        val type = errorData?.type
        val method = request.method
        val url = request.url.toString()
        val code = error.code
        if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(type, method, url, code)) {
          Timber.w("Ignorable API response: ${type.orEmpty()} $code $method $url")
        } else if (error.code in 400..499) {
          if (error.code != 401) {
            Timber.e(
              buildString {
                append("API Error: ${error.code}")
                errorData?.let { errorResponse ->
                  append(" status: ${errorResponse.status}")
                  errorResponse.detail?.let { append(" detail: $it") }
                  errorResponse.data?.let { append(" data: $it") }
                  errorResponse.type?.let { append(" type: $it") }
                }
                if (url != null) {
                  append(" url: $url")
                }
              }
            )
          }
        }
      }
    }
  }

  /**
   * The ids set goes to the service unchanged; an empty set is still sent as a request rather than
   * short-circuited here.
   */
  override suspend fun getByIds(ids: Set<String>): Result<Map<String, TutorCertificate>> {
    val response = try {
      apiService.getByIds(viewAs, ids)
    } catch (e: Exception) {
      if (e is CancellationException) throw e
      Timber.w(e)
      return Result.NetworkError(IOException())
    }
    return if (response.isSuccessful) {
      val body = response.body()?.result
      @Suppress("UNCHECKED_CAST")
      if (body is Map<*, *>) {
        // Keys and values are erased, so only the map shape is verified; wrong entry types surface
        // when entries are read.
        Result.Success(body as Map<String, TutorCertificate>)
      } else {
        error("Incorrect data type from server is unexpected")
      }
    } else {
      // Same ApiError construction and logging as the other methods.
      Result.ApiError<Map<String, TutorCertificate>>(response.code(), errorHandler.parse(response.errorBody()))
        .also { error ->
        val request = response.raw().request
        val errorData = error.error
        val type = errorData?.type
        val method = request.method
        val url = request.url.toString()
        val code = error.code
        if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(type, method, url, code)) {
          Timber.w("Ignorable API response: ${type.orEmpty()} $code $method $url")
        } else if (error.code in 400..499) {
          if (error.code != 401) {
            Timber.e(
              buildString {
                append("API Error: ${error.code}")
                errorData?.let { errorResponse ->
                  append(" status: ${errorResponse.status}")
                  errorResponse.detail?.let { append(" detail: $it") }
                  errorResponse.data?.let { append(" data: $it") }
                  errorResponse.type?.let { append(" type: $it") }
                }
                if (url != null) {
                  append(" url: $url")
                }
              }
            )
          }
        }
      }
    }
  }

  /**
   * Fetches the certificates selected by params; success and error handling mirror
   * getTutorCertificates.
   */
  override suspend fun getMany(params: ApiRequestData): Result<List<TutorCertificate>> {
    val response = try {
      apiService.getMany(viewAs, params)
    } catch (e: Exception) {
      if (e is CancellationException) throw e
      Timber.w(e)
      return Result.NetworkError(IOException())
    }
    return if (response.isSuccessful) {
      val body = response.body()?.result
      @Suppress("UNCHECKED_CAST")
      if (body is List<*>) {
        Result.Success(body as List<TutorCertificate>)
      } else {
        error("Incorrect data type from server is unexpected")
      }
    } else {
      Result.ApiError<List<TutorCertificate>>(response.code(), errorHandler.parse(response.errorBody())).also { error ->
        val request = response.raw().request
        val errorData = error.error
        val type = errorData?.type
        val method = request.method
        val url = request.url.toString()
        val code = error.code
        // Ignorable matches are decided per call from the error type, HTTP method and full URL, so
        // differing params can change the outcome.
        if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(type, method, url, code)) {
          Timber.w("Ignorable API response: ${type.orEmpty()} $code $method $url")
        } else if (error.code in 400..499) {
          if (error.code != 401) {
            Timber.e(
              buildString {
                append("API Error: ${error.code}")
                errorData?.let { errorResponse ->
                  append(" status: ${errorResponse.status}")
                  errorResponse.detail?.let { append(" detail: $it") }
                  errorResponse.data?.let { append(" data: $it") }
                  errorResponse.type?.let { append(" type: $it") }
                }
                if (url != null) {
                  append(" url: $url")
                }
              }
            )
          }
        }
      }
    }
  }
}
