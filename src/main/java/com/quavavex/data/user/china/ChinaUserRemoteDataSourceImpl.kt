/*
 * Fetches users and user info from a remote API and checks SMS codes, turning each HTTP outcome
 * into a Result. Each method calls apiService, passing the role from authRoleProvider except in
 * getUserInfo. An exception other than cancellation becomes a NetworkError, and a successful
 * response has its body's result cast to the expected type. An error response becomes an ApiError
 * whose body is parsed by the inherited errorHandler. Codes 400–499 other than 401 are then
 * logged, as a warning when IgnorableErrors matches and otherwise as an error, and the ApiError is
 * returned either way.
 */
package com.quavavex.data.user.china

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.data.core.logUnlessIgnorable
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.user.china.ChinaUser
import com.quavavex.service.user.china.ChinaUserApiService
import com.quavavex.service.user.china.UserInfo
import com.quavavex.service.user.china.VerifySmsResult
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * The errorHandler parameter only goes to the superclass, so the errorHandler used in the methods
 * is the inherited member.
 */
internal class ChinaUserRemoteDataSourceImpl @Inject constructor(
  private val authRoleProvider: AuthRoleProvider,
  private val apiService: ChinaUserApiService,
  errorHandler: ErrorResponseHandler,
) : ChinaUserRemoteDataSource(errorHandler) {

  override suspend fun getById(id: String): Result<ChinaUser> {
    val response = try {
      // The role is read on every call, so a role change takes effect on the next request.
      apiService.getById(authRoleProvider.provide(), id)
    } catch (e: CancellationException) {
      // Cancellation is rethrown before the general catch so that a cancelled coroutine stops
      // instead of reporting a NetworkError.
      throw e
    } catch (e: Exception) {
      Timber.w(e)
      // The caught exception only reaches the log; callers get a fresh IOException with no message
      // or cause.
      return Result.NetworkError(IOException())
    }
    if (response.isSuccessful) {
      // A null body, a null result or a result of another type throws IllegalStateException
      // instead of returning a Result, so that case reaches callers as an exception.
      val data = (response.body()?.result as? ChinaUser)
        ?: throw IllegalStateException("Incorrect data type from server is unexpected")
      return Result.Success(data)
    }
    // The error body is parsed only on this path; the ApiError keeps the HTTP code together with
    // the parsed error, which may be null.
    val apiError = Result.ApiError<ChinaUser>(response.code(), errorHandler.parse(response.errorBody()))
    val request = response.raw().request
    val errorType = apiError.error?.type
    val method = request.method
    val url = request.url.toString()
    val code = apiError.code
    // Client errors (except 401) that are known to be harmless are only logged as warnings
    if (code != null && code in 400 until 500 && code != 401 &&
      IgnorableErrors.shouldIgnore(errorType, method, url, code)
    ) {
      // For example, a 404 on a GET with a matching error type logs one warning line with that
      // type, 404, GET and the URL, and returns early without an error-level log.
      Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
      return apiError
    }
    // This point is reached only when the ignorable check failed. For example, a 404 not listed as
    // ignorable is logged here, while a 401, a 5xx or any code outside 400–499 is returned without
    // logging.
    if (apiError.code in 400..499 && apiError.code != 401) {
      val builder = StringBuilder()
      builder.append("API Error: ${apiError.code}")
      apiError.error?.let { error ->
        builder.append(" status: ${error.status}")
        // Null detail, data and type are skipped, so a 404 carrying only a status logs "API Error:
        // 404 status: <status> url: <url>".
        error.detail?.let { builder.append(" detail: $it") }
        error.data?.let { builder.append(" data: $it") }
        error.type?.let { builder.append(" type: $it") }
      }
      builder.append(" url: $url")
      // The log is error level because the error was not listed as ignorable.
      Timber.e(builder.toString())
    }
    return apiError
  }

  override suspend fun getByIds(ids: Set<String>): Result<Map<String, ChinaUser>> {
    val response = try {
      apiService.getByIds(authRoleProvider.provide(), ids)
    } catch (e: Exception) {
      // Unlike getById, cancellation is caught here and rethrown by an instanceof check, which
      // gives the same result.
      if (e is CancellationException) throw e
      Timber.w(e)
      return Result.NetworkError(IOException())
    }
    if (response.isSuccessful) {
      // Type arguments are erased at runtime, so this cast only checks that the result is a Map.
      // Keys or values of another type fail later, where they are read.
      val data = (response.body()?.result as? Map<String, ChinaUser>)
        ?: throw IllegalStateException("Incorrect data type from server is unexpected")
      return Result.Success(data)
    }
    // The steps from here on match getById, with Map<String, ChinaUser> as the result type.
    val apiError = Result.ApiError<Map<String, ChinaUser>>(response.code(), errorHandler.parse(response.errorBody()))
    val request = response.raw().request
    val errorType = apiError.error?.type
    val method = request.method
    val url = request.url.toString()
    val code = apiError.code
    // Client errors (except 401) that are known to be harmless are only logged as warnings
    if (code != null && code in 400 until 500 && code != 401 &&
      IgnorableErrors.shouldIgnore(errorType, method, url, code)
    ) {
      Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
      return apiError
    }
    if (apiError.code in 400..499 && apiError.code != 401) {
      val builder = StringBuilder()
      builder.append("API Error: ${apiError.code}")
      apiError.error?.let { error ->
        builder.append(" status: ${error.status}")
        error.detail?.let { builder.append(" detail: $it") }
        error.data?.let { builder.append(" data: $it") }
        error.type?.let { builder.append(" type: $it") }
      }
      builder.append(" url: $url")
      Timber.e(builder.toString())
    }
    return apiError
  }

  /**
   * This method sends the request data unchanged with the role, and handles errors as getById
   * does.
   */
  override suspend fun getMany(params: ApiRequestData): Result<List<ChinaUser>> {
    val response = try {
      apiService.getMany(authRoleProvider.provide(), params)
    } catch (e: Exception) {
      if (e is CancellationException) throw e
      Timber.w(e)
      return Result.NetworkError(IOException())
    }
    if (response.isSuccessful) {
      // The cast only checks for a List; the element type is not verified at runtime.
      val data = (response.body()?.result as? List<ChinaUser>)
        ?: throw IllegalStateException("Incorrect data type from server is unexpected")
      return Result.Success(data)
    }
    val apiError = Result.ApiError<List<ChinaUser>>(response.code(), errorHandler.parse(response.errorBody()))
    val request = response.raw().request
    val errorType = apiError.error?.type
    val method = request.method
    val url = request.url.toString()
    val code = apiError.code
    // Client errors (except 401) that are known to be harmless are only logged as warnings
    if (code != null && code in 400 until 500 && code != 401 &&
      IgnorableErrors.shouldIgnore(errorType, method, url, code)
    ) {
      Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
      return apiError
    }
    if (apiError.code in 400..499 && apiError.code != 401) {
      val builder = StringBuilder()
      builder.append("API Error: ${apiError.code}")
      apiError.error?.let { error ->
        builder.append(" status: ${error.status}")
        error.detail?.let { builder.append(" detail: $it") }
        error.data?.let { builder.append(" data: $it") }
        error.type?.let { builder.append(" type: $it") }
      }
      builder.append(" url: $url")
      Timber.e(builder.toString())
    }
    return apiError
  }

  /**
   * Unlike the other methods, this call passes no role from authRoleProvider.
   */
  override suspend fun getUserInfo(userId: String): Result<UserInfo> {
    val response = try {
      // The userId goes to the API as given, with no check for blank values.
      apiService.getUserInfo(userId)
    } catch (e: Exception) {
      if (e is CancellationException) throw e
      Timber.w(e)
      return Result.NetworkError(IOException())
    }
    if (response.isSuccessful) {
      val data = (response.body()?.result as? UserInfo)
        ?: throw IllegalStateException("Incorrect data type from server is unexpected")
      return Result.Success(data)
    }
    val apiError = Result.ApiError<UserInfo>(response.code(), errorHandler.parse(response.errorBody()))
    val request = response.raw().request
    val errorType = apiError.error?.type
    val method = request.method
    val url = request.url.toString()
    val code = apiError.code
    // Client errors (except 401) that are known to be harmless are only logged as warnings
    if (code != null && code in 400 until 500 && code != 401 &&
      IgnorableErrors.shouldIgnore(errorType, method, url, code)
    ) {
      Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
      return apiError
    }
    if (apiError.code in 400..499 && apiError.code != 401) {
      val builder = StringBuilder()
      builder.append("API Error: ${apiError.code}")
      apiError.error?.let { error ->
        builder.append(" status: ${error.status}")
        error.detail?.let { builder.append(" detail: $it") }
        error.data?.let { builder.append(" data: $it") }
        error.type?.let { builder.append(" type: $it") }
      }
      builder.append(" url: $url")
      Timber.e(builder.toString())
    }
    return apiError
  }

  /**
   * Checks the code texted to a phone number. A failed call is logged and reported as a network
   * error; a success without a result throws.
   */
  override suspend fun verifySmsCode(userId: String?, data: ApiRequestData): Result<VerifySmsResult> {
    val response = try {
      apiService.verifySmsCode(authRoleProvider.provide(), userId, data)
    } catch (e: Exception) {
      if (e is CancellationException) throw e
      Timber.w(e)
      return Result.NetworkError(IOException())
    }
    if (response.isSuccessful) {
      // The body's result is used without a cast; error() throws IllegalStateException when the
      // body or its result is null.
      return Result.Success(response.body()?.result ?: error("Incorrect data type from server is unexpected"))
    }
    // The request is read from the raw response so that its method and URL can be passed to the
    // ignorable-error logging.
    val request = response.raw().request
    return Result.ApiError<VerifySmsResult>(response.code(), errorHandler.parse(response.errorBody())).also {
      // The shared extension does the 4xx logging inline; the returned ApiError is the same object
      // that was logged.
      it.logUnlessIgnorable(it.error?.type, request.method, request.url.toString())
    }
  }
}
