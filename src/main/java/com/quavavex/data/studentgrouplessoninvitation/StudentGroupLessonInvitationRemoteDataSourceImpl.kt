/*
 * Wraps each call of the invitation API service in a Result for the data layer. Every method sends
 * the role captured at construction, awaits the response, and then takes one of three paths. A
 * thrown exception becomes a network error, a successful response is unwrapped from its result
 * field and type-checked, and an unsuccessful one becomes an API error that may be logged. The
 * methods share no mutable state, so they can be called in any order; the only shared value is
 * that captured role.
 */
package com.quavavex.data.studentgrouplessoninvitation

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitation
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitationApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Every method here follows one shape: a thrown exception other than cancellation becomes
 * NetworkError, a success body of the wrong shape throws, and an HTTP error becomes ApiError, which
 * is logged only for 4xx codes other than 401.
 */
internal class StudentGroupLessonInvitationRemoteDataSourceImpl @Inject constructor(
  authRoleProvider: AuthRoleProvider,
  private val apiService: StudentGroupLessonInvitationApiService,
  errorHandler: ErrorResponseHandler,
) : StudentGroupLessonInvitationRemoteDataSource(errorHandler) {
  /**
   * Read once when the instance is built and sent with every request, so this instance never sees
   * a role that changes later.
   */
  private val viewAs = authRoleProvider.provide()

  /**
   * Fetches one invitation. A successful response must carry a single invitation in its result
   * field; otherwise the call throws instead of returning a Result.
   */
  override suspend fun getById(id: String): Result<StudentGroupLessonInvitation> {
    val response =
      try {
        apiService.getById(viewAs, id)
      } catch (exception: Exception) {
        // Cancellation is rethrown so the calling coroutine stops as expected. Catching it would
        // turn a cancelled job into a NetworkError result.
        if (exception is CancellationException) throw exception
        Timber.w(exception)
        // Any other exception becomes a fresh IOException, not only I/O failures. The original exception
        // reaches only the log and is not carried in the result.
        return Result.NetworkError(IOException())
      }

    return if (response.isSuccessful) {
      // A missing body or a null result yields null, which fails the type check below. So an empty
      // success response throws rather than producing Success.
      val body = response.body()?.result
      if (body !is StudentGroupLessonInvitation) {
        throw IllegalStateException("Incorrect data type from server is unexpected")
      }
      Result.Success(body)
    } else {
      // The error keeps the HTTP status and whatever the handler parsed from the error body. The
      // body is parsed before any logging decision, so it is read even for codes that are never
      // logged.
      val error =
        Result.ApiError<StudentGroupLessonInvitation>(
          response.code(),
          errorHandler.parse(response.errorBody()),
        )
      // The request is taken from the raw response, so the method and URL in the logs are those of
      // the request that produced this response.
      val request = response.raw().request
      val errorType = error.error?.type
      val method = request.method
      val url = request.url.toString()
      val code = error.code
      // Only client errors other than 401 are checked against the ignorable list. For example, a
      // 404 judged ignorable is logged once as a warning and returned here, skipping the error log
      // below. A 401 or a 500 skips both checks and is returned without logging.
      if (code != null && code in 400..499 && code != 401) {
        if (IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
          // When the parsed error has no type, the message starts with an empty field before the
          // code.
          Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
          return error
        }
      }
      // Reached only for a 4xx other than 401 that was not ignorable. Codes outside 400 to 499,
      // and 401, are returned silently.
      if (error.code in 400..499 && error.code != 401) {
        Timber.e(
          buildString {
            // With a parsed error, the line reads like "API Error: 404 status: ... detail: ...
            // type: ... url: ...". The detail, data and type parts appear only when non-null,
            // while status is printed whenever an error body was parsed.
            append("API Error: ${error.code}")
            error.error?.let {
              append(" status: ${it.status}")
              it.detail?.let { detail -> append(" detail: $detail") }
              it.data?.let { data -> append(" data: $data") }
              it.type?.let { type -> append(" type: $type") }
            }
            // The URL comes from toString on the request URL, so it is always present and always
            // ends the message.
            url?.let { u -> append(" url: $u") }
          },
        )
      }
      error
    }
  }

  /**
   * Fetches several invitations keyed by id. The id set is passed to the service as given,
   * including when it is empty.
   */
  override suspend fun getByIds(ids: Set<String>): Result<Map<String, StudentGroupLessonInvitation>> {
    val response =
      try {
        apiService.getByIds(viewAs, ids)
      } catch (exception: Exception) {
        if (exception is CancellationException) throw exception
        Timber.w(exception)
        return Result.NetworkError(IOException())
      }

    return if (response.isSuccessful) {
      val body = response.body()?.result
      // Only the container is checked to be a Map. Key and value types are not inspected here, so
      // mismatched entries surface only when a caller reads them.
      if (body !is Map<*, *>) {
        throw IllegalStateException("Incorrect data type from server is unexpected")
      }
      Result.Success(body)
    } else {
      val error =
        Result.ApiError<Map<String, StudentGroupLessonInvitation>>(
          response.code(),
          errorHandler.parse(response.errorBody()),
        )
      val request = response.raw().request
      val errorType = error.error?.type
      val method = request.method
      val url = request.url.toString()
      val code = error.code
      if (code != null && code in 400..499 && code != 401) {
        // An ignorable error returns from here, so it never reaches the error-level log that
        // follows.
        if (IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
          Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
          return error
        }
      }
      if (error.code in 400..499 && error.code != 401) {
        Timber.e(
          buildString {
            append("API Error: ${error.code}")
            error.error?.let {
              append(" status: ${it.status}")
              it.detail?.let { detail -> append(" detail: $detail") }
              it.data?.let { data -> append(" data: $data") }
              it.type?.let { type -> append(" type: $type") }
            }
            url?.let { u -> append(" url: $u") }
          },
        )
      }
      error
    }
  }

  /**
   * Lists invitations. The params may be null and are handed to the service unchanged, so any
   * default filtering is up to that call.
   */
  override suspend fun getMany(params: ApiRequestData?): Result<List<StudentGroupLessonInvitation>> {
    val response =
      try {
        apiService.getMany(viewAs, params)
      } catch (exception: Exception) {
        if (exception is CancellationException) throw exception
        Timber.w(exception)
        return Result.NetworkError(IOException())
      }

    return if (response.isSuccessful) {
      val body = response.body()?.result
      // As in the map case, only the list shape is verified. An empty list passes and becomes
      // Success with no items.
      if (body !is List<*>) {
        throw IllegalStateException("Incorrect data type from server is unexpected")
      }
      Result.Success(body)
    } else {
      val error =
        Result.ApiError<List<StudentGroupLessonInvitation>>(
          response.code(),
          errorHandler.parse(response.errorBody()),
        )
      val request = response.raw().request
      val errorType = error.error?.type
      val method = request.method
      val url = request.url.toString()
      val code = error.code
      if (code != null && code in 400..499 && code != 401) {
        if (IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
          Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
          return error
        }
      }
      if (error.code in 400..499 && error.code != 401) {
        Timber.e(
          buildString {
            append("API Error: ${error.code}")
            error.error?.let {
              append(" status: ${it.status}")
              it.detail?.let { detail -> append(" detail: $detail") }
              it.data?.let { data -> append(" data: $data") }
              it.type?.let { type -> append(" type: $type") }
            }
            url?.let { u -> append(" url: $u") }
          },
        )
      }
      error
    }
  }

  /**
   * Returns the invitation for this sender, recipient and lesson. The success branch expects
   * exactly one invitation in the result field.
   */
  override suspend fun getOrCreate(senderUserId: String, recipientUserId: String, lessonId: String): Result<StudentGroupLessonInvitation> {
    val response =
      try {
        // The role goes first here, followed by the three ids in the same order as this method's
        // parameters.
        apiService.getOrCreate(viewAs, senderUserId, recipientUserId, lessonId)
      } catch (exception: Exception) {
        if (exception is CancellationException) throw exception
        Timber.w(exception)
        return Result.NetworkError(IOException())
      }

    return if (response.isSuccessful) {
      val body = response.body()?.result
      if (body !is StudentGroupLessonInvitation) {
        throw IllegalStateException("Incorrect data type from server is unexpected")
      }
      Result.Success(body)
    } else {
      val error =
        Result.ApiError<StudentGroupLessonInvitation>(
          response.code(),
          errorHandler.parse(response.errorBody()),
        )
      val request = response.raw().request
      val errorType = error.error?.type
      val method = request.method
      val url = request.url.toString()
      val code = error.code
      if (code != null && code in 400..499 && code != 401) {
        if (IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
          Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
          return error
        }
      }
      if (error.code in 400..499 && error.code != 401) {
        Timber.e(
          buildString {
            append("API Error: ${error.code}")
            error.error?.let {
              append(" status: ${it.status}")
              it.detail?.let { detail -> append(" detail: $detail") }
              it.data?.let { data -> append(" data: $data") }
              it.type?.let { type -> append(" type: $type") }
            }
            url?.let { u -> append(" url: $u") }
          },
        )
      }
      error
    }
  }

  /**
   * Unlike the lookups, this service call takes the invitation id first and the role second, so
   * the argument order must follow the service signature.
   */
  override suspend fun acceptInvitation(id: String): Result<StudentGroupLessonInvitation> {
    val response =
      try {
        apiService.acceptInvitation(id, viewAs)
      } catch (exception: Exception) {
        if (exception is CancellationException) throw exception
        Timber.w(exception)
        return Result.NetworkError(IOException())
      }

    return if (response.isSuccessful) {
      val body = response.body()?.result
      if (body !is StudentGroupLessonInvitation) {
        throw IllegalStateException("Incorrect data type from server is unexpected")
      }
      Result.Success(body)
    } else {
      val error =
        Result.ApiError<StudentGroupLessonInvitation>(
          response.code(),
          errorHandler.parse(response.errorBody()),
        )
      val request = response.raw().request
      val errorType = error.error?.type
      val method = request.method
      val url = request.url.toString()
      val code = error.code
      // A failed accept follows the same filter: a 401 or 5xx is returned without any log line.
      if (code != null && code in 400..499 && code != 401) {
        if (IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
          Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
          return error
        }
      }
      if (error.code in 400..499 && error.code != 401) {
        Timber.e(
          buildString {
            append("API Error: ${error.code}")
            error.error?.let {
              append(" status: ${it.status}")
              it.detail?.let { detail -> append(" detail: $detail") }
              it.data?.let { data -> append(" data: $data") }
              it.type?.let { type -> append(" type: $type") }
            }
            url?.let { u -> append(" url: $u") }
          },
        )
      }
      error
    }
  }

  /**
   * Same flow as accepting, with the same id-then-role argument order. A success body that is not
   * an invitation throws.
   */
  override suspend fun declineInvitation(id: String): Result<StudentGroupLessonInvitation> {
    val response =
      try {
        apiService.declineInvitation(id, viewAs)
      } catch (exception: Exception) {
        if (exception is CancellationException) throw exception
        Timber.w(exception)
        return Result.NetworkError(IOException())
      }

    return if (response.isSuccessful) {
      val body = response.body()?.result
      if (body !is StudentGroupLessonInvitation) {
        throw IllegalStateException("Incorrect data type from server is unexpected")
      }
      Result.Success(body)
    } else {
      val error =
        Result.ApiError<StudentGroupLessonInvitation>(
          response.code(),
          errorHandler.parse(response.errorBody()),
        )
      val request = response.raw().request
      val errorType = error.error?.type
      val method = request.method
      val url = request.url.toString()
      val code = error.code
      if (code != null && code in 400..499 && code != 401) {
        if (IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
          Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
          return error
        }
      }
      if (error.code in 400..499 && error.code != 401) {
        Timber.e(
          buildString {
            append("API Error: ${error.code}")
            error.error?.let {
              append(" status: ${it.status}")
              it.detail?.let { detail -> append(" detail: $detail") }
              it.data?.let { data -> append(" data: $data") }
              it.type?.let { type -> append(" type: $type") }
            }
            url?.let { u -> append(" url: $u") }
          },
        )
      }
      error
    }
  }

  /**
   * Lists invitations addressed to one recipient. The lessonId may be null and is passed through
   * unchanged, so the service decides what a null means.
   */
  override suspend fun forRecipient(recipientUserId: String, lessonId: String?): Result<List<StudentGroupLessonInvitation>> {
    val response =
      try {
        apiService.forRecipient(viewAs, recipientUserId, lessonId)
      } catch (exception: Exception) {
        if (exception is CancellationException) throw exception
        Timber.w(exception)
        return Result.NetworkError(IOException())
      }

    return if (response.isSuccessful) {
      val body = response.body()?.result
      if (body !is List<*>) {
        throw IllegalStateException("Incorrect data type from server is unexpected")
      }
      Result.Success(body)
    } else {
      val error =
        Result.ApiError<List<StudentGroupLessonInvitation>>(
          response.code(),
          errorHandler.parse(response.errorBody()),
        )
      val request = response.raw().request
      val errorType = error.error?.type
      val method = request.method
      val url = request.url.toString()
      val code = error.code
      // Ignorable client errors stop here with only a warning, matching every other method in this
      // class.
      if (code != null && code in 400..499 && code != 401) {
        if (IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
          Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
          return error
        }
      }
      if (error.code in 400..499 && error.code != 401) {
        Timber.e(
          buildString {
            append("API Error: ${error.code}")
            error.error?.let {
              append(" status: ${it.status}")
              it.detail?.let { detail -> append(" detail: $detail") }
              it.data?.let { data -> append(" data: $data") }
              it.type?.let { type -> append(" type: $type") }
            }
            url?.let { u -> append(" url: $u") }
          },
        )
      }
      error
    }
  }

  /**
   * Lists invitations sent by one user. An empty list from the server is a valid Success, while a
   * missing result throws.
   */
  override suspend fun forSender(senderUserId: String): Result<List<StudentGroupLessonInvitation>> {
    val response =
      try {
        apiService.forSender(viewAs, senderUserId)
      } catch (exception: Exception) {
        if (exception is CancellationException) throw exception
        Timber.w(exception)
        return Result.NetworkError(IOException())
      }

    return if (response.isSuccessful) {
      val body = response.body()?.result
      if (body !is List<*>) {
        throw IllegalStateException("Incorrect data type from server is unexpected")
      }
      Result.Success(body)
    } else {
      val error =
        Result.ApiError<List<StudentGroupLessonInvitation>>(
          response.code(),
          errorHandler.parse(response.errorBody()),
        )
      val request = response.raw().request
      val errorType = error.error?.type
      val method = request.method
      val url = request.url.toString()
      val code = error.code
      // As elsewhere, the ignorable check runs only for codes 400 to 499 other than 401, and only
      // after the error body has been parsed.
      if (code != null && code in 400..499 && code != 401) {
        if (IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
          Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
          return error
        }
      }
      if (error.code in 400..499 && error.code != 401) {
        Timber.e(
          buildString {
            append("API Error: ${error.code}")
            error.error?.let {
              append(" status: ${it.status}")
              it.detail?.let { detail -> append(" detail: $detail") }
              it.data?.let { data -> append(" data: $data") }
              it.type?.let { type -> append(" type: $type") }
            }
            url?.let { u -> append(" url: $u") }
          },
        )
      }
      error
    }
  }
}
