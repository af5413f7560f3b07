/*
 * Reads and updates video sessions through a remote API on behalf of the role that
 * AuthRoleProvider supplies, and turns each HTTP outcome into a Result. All four methods follow
 * the same path. They get a role, call VideoSessionApiService, and map any thrown exception other
 * than cancellation to NetworkError. They return Success when the body's result has the expected
 * shape, and otherwise build an ApiError from the error body with the inherited errorHandler. A
 * 4xx error other than 401 is checked against IgnorableErrors and is logged either as a warning or
 * as a detailed error; a 401, a 5xx or a null code is returned without logging.
 */
package com.quavavex.data.videosession

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.videosession.VideoSession
import com.quavavex.service.videosession.VideoSessionApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * errorHandler is handed to the base class and not stored here, so the errorHandler that the
 * methods use is the one the base class exposes.
 */
class VideoSessionRemoteDataSourceImpl @Inject constructor(
  private val authRoleProvider: AuthRoleProvider,
  private val videoSessionApiService: VideoSessionApiService,
  errorHandler: ErrorResponseHandler
) : VideoSessionRemoteDataSource(errorHandler) {

  /**
   * Gets a single session; only a result that is a VideoSession counts as success.
   */
  override suspend fun getById(id: String): Result<VideoSession> {
    val response = try {
      // The role is fetched inside the try, so a failure in provide() is also reported as a
      // NetworkError.
      val role = authRoleProvider.provide()
      videoSessionApiService.getById(role, id)
    } catch (e: Exception) {
      // Cancellation is rethrown so coroutine cancellation propagates instead of being reported as
      // a network error.
      if (e is CancellationException) throw e
      Timber.w(e)
      // The caught exception is only logged; the returned IOException carries no message or cause.
      return Result.NetworkError(IOException())
    }

         // The success branch always leaves the method, either by returning or by throwing, so
         // error only ever holds the non-success ApiError.
         var error: Result.ApiError<VideoSession> = if (response.isSuccessful) {
       val body = response.body()
       val data = body?.result
       if (data is VideoSession) {
         return Result.Success(data)
       }
      // A successful response with an empty body or a result of another type escapes as
      // IllegalStateException, not as a Result: a null body gives a null data value, which fails
      // the is check.
      throw IllegalStateException("Incorrect data type from server is unexpected")
    } else {
      // The ApiError carries the HTTP code together with whatever errorHandler could parse from
      // the error body.
      Result.ApiError(response.code(), errorHandler.parse(response.errorBody()))
    }

    // Client errors that are marked as ignorable are only logged as warnings
    var request = response.raw().request
    var type: String? = null
    // type stays null when no error object could be parsed, and shouldIgnore then receives null.
    error.error?.let {
      type = it.type
    }
    var verb = request.method
    var path = request.url.toString()
    // A null code skips the ignorable check entirely.
    error.code?.let {
      // For example, a 404 that IgnorableErrors matches on type, verb and URL is logged as a
      // warning and returned at once, while a 401 or a 500 goes past this check.
      if (it in 400..499) {
        if (it != 401) {
          if (IgnorableErrors.shouldIgnore(type, verb, path, it)) {
            Timber.w("Ignorable API response: ${type ?: ""} $it $verb $path")
            return error
          }
        }
      }
    }

    // Log detailed error information for debugging
    var isClientError = error.code in 400..499
    // With a null code both flags come out false, so the detailed log below is skipped.
    var isAuth = error.code == 401

    // do not log 401 auth errors
    if (isClientError && !isAuth) {
      // The message appends the code, then status, detail, data and type from the parsed error
      // when present, and finally the URL.
      val logMessage = buildString {
        append("API Error: ${error.code}")
        error.error?.let { errorResponse ->
          append(" status: ${errorResponse.status}")
          errorResponse.detail?.let { detail ->
            append(" detail: $detail")
          }
          errorResponse.data?.let { data ->
            append(" data: $data")
          }
          errorResponse.type?.let { type ->
            append(" type: $type")
          }
        }
        path?.let { url ->
          append(" url: $url")
        }
      }
      Timber.e(logMessage)
    }

    // The same ApiError is returned whether it was logged or not, so the logging never changes
    // what callers receive.
    return error
       }

     /**
      * Same flow as getById, expecting a map keyed by id.
      */
     override suspend fun getByIds(ids: Set<String>): Result<Map<String, VideoSession>> {
     val response = try {
       videoSessionApiService.getByIds(authRoleProvider.provide(), ids)
     } catch (e: Exception) {
       if (e is CancellationException) throw e
       Timber.w(e)
       return Result.NetworkError(IOException())
     }

           var error: Result.ApiError<Map<String, VideoSession>> = if (response.isSuccessful) {
        val body = response.body()
        val data = body?.result
        if (data is Map<*, *>) {
          // Only the outer Map type is checked at runtime; because of type erasure its keys and
          // values are not checked by this cast.
          return Result.Success(data as Map<String, VideoSession>)
        }
       throw IllegalStateException("Incorrect data type from server is unexpected")
     } else {
       // The failure handling that follows repeats the steps in getById; a change to one copy
       // needs the same change in the others.
       Result.ApiError(response.code(), errorHandler.parse(response.errorBody()))
     }

    // Client errors that are marked as ignorable are only logged as warnings
    var request = response.raw().request
    var type: String? = null
    error.error?.let { 
      type = it.type 
    }
    var verb = request.method
    var path = request.url.toString()
    error.code?.let {
      if (it in 400..499) {
        if (it != 401) {
          if (IgnorableErrors.shouldIgnore(type, verb, path, it)) {
            Timber.w("Ignorable API response: ${type ?: ""} $it $verb $path")
            return error
          }
        }
      }
    }

    // Log detailed error information for debugging
    var isClientError = error.code in 400..499
    var isAuth = error.code == 401

    // do not log 401 auth errors
    if (isClientError && !isAuth) {
      val logMessage = buildString {
        append("API Error: ${error.code}")
        error.error?.let { errorResponse ->
          append(" status: ${errorResponse.status}")
          errorResponse.detail?.let { detail ->
            append(" detail: $detail")
          }
          errorResponse.data?.let { data ->
            append(" data: $data")
          }
          errorResponse.type?.let { type ->
            append(" type: $type")
          }
        }
        path?.let { url ->
          append(" url: $url")
        }
      }
      Timber.e(logMessage)
    }

    return error
     }

     /**
      * Same flow as getById, expecting a list; params is passed to the service without being
      * examined.
      */
     override suspend fun getMany(params: ApiRequestData): Result<List<VideoSession>> {
     val response = try {
       videoSessionApiService.getMany(authRoleProvider.provide(), params)
     } catch (e: Exception) {
       if (e is CancellationException) throw e
       Timber.w(e)
       return Result.NetworkError(IOException())
     }

           var error: Result.ApiError<List<VideoSession>> = if (response.isSuccessful) {
        val body = response.body()
        val data = body?.result
        if (data is List<*>) {
          // As with getByIds, the elements of the list are not checked at runtime by this cast.
          return Result.Success(data as List<VideoSession>)
        }
       throw IllegalStateException("Incorrect data type from server is unexpected")
     } else {
       Result.ApiError(response.code(), errorHandler.parse(response.errorBody()))
     }

    // Client errors that are marked as ignorable are only logged as warnings
    var request = response.raw().request
    var type: String? = null
    error.error?.let { 
      type = it.type 
    }
    var verb = request.method
    var path = request.url.toString()
    error.code?.let {
      if (it in 400..499) {
        if (it != 401) {
          if (IgnorableErrors.shouldIgnore(type, verb, path, it)) {
            Timber.w("Ignorable API response: ${type ?: ""} $it $verb $path")
            return error
          }
        }
      }
    }

    // Log detailed error information for debugging
    var isClientError = error.code in 400..499
    var isAuth = error.code == 401

    // do not log 401 auth errors
    if (isClientError && !isAuth) {
      val logMessage = buildString {
        append("API Error: ${error.code}")
        error.error?.let { errorResponse ->
          append(" status: ${errorResponse.status}")
          errorResponse.detail?.let { detail ->
            append(" detail: $detail")
          }
          errorResponse.data?.let { data ->
            append(" data: $data")
          }
          errorResponse.type?.let { type ->
            append(" type: $type")
          }
        }
        path?.let { url ->
          append(" url: $url")
        }
      }
      Timber.e(logMessage)
    }

    return error
     }

         /**
          * The service takes the id before the role here, unlike getById, where the role comes
          * first.
          */
         override suspend fun update(id: String, body: ApiRequestData): Result<VideoSession> {
    val response = try {
      videoSessionApiService.update(id, authRoleProvider.provide(), body)
    } catch (e: Exception) {
      if (e is CancellationException) throw e
      Timber.w(e)
      return Result.NetworkError(IOException())
    }

         var error: Result.ApiError<VideoSession> = if (response.isSuccessful) {
       // This local body shadows the body parameter within the success branch.
       val body = response.body()
       val data = body?.result
       if (data is VideoSession) {
         return Result.Success(data)
       }
      throw IllegalStateException("Incorrect data type from server is unexpected")
    } else {
      // A rejected update comes back as an ApiError and goes through the same ignorable check and
      // logging as the reads.
      Result.ApiError(response.code(), errorHandler.parse(response.errorBody()))
    }

    // Client errors that are marked as ignorable are only logged as warnings
    var request = response.raw().request
    var type: String? = null
    error.error?.let { 
      type = it.type 
    }
    var verb = request.method
    var path = request.url.toString()
    error.code?.let {
      if (it in 400..499) {
        if (it != 401) {
          if (IgnorableErrors.shouldIgnore(type, verb, path, it)) {
            Timber.w("Ignorable API response: ${type ?: ""} $it $verb $path")
            return error
          }
        }
      }
    }

    // Log detailed error information for debugging
    var isClientError = error.code in 400..499
    var isAuth = error.code == 401

    // do not log 401 auth errors
    if (isClientError && !isAuth) {
      val logMessage = buildString {
        append("API Error: ${error.code}")
        error.error?.let { errorResponse ->
          append(" status: ${errorResponse.status}")
          errorResponse.detail?.let { detail ->
            append(" detail: $detail")
          }
          errorResponse.data?.let { data ->
            append(" data: $data")
          }
          errorResponse.type?.let { type ->
            append(" type: $type")
          }
        }
        path?.let { url ->
          append(" url: $url")
        }
      }
      Timber.e(logMessage)
    }

    // Callers cannot tell from the Result whether an error was logged as ignorable, logged in
    // detail, or not logged.
    return error
  }
}
